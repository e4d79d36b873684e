/*
 * Lists the billers of a bill so one can be picked. onCreate sends the bundle's "bill" as Category
 * and its "Fk_StateId" to GetBillerList. The reply's "lstbiller" array is passed unchanged to the
 * Boards adapter. Each row shows "biller_name"; a tap returns RESULT_OK with the biller's id, name
 * and authenticators as JSON text, then closes. Leaving through the side menu finishes with no
 * result, which BillPayment ignores.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.R;
import com.garsanex.constants.BaseActivity;
import com.garsanex.rechargeAndBill.Calls;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The boards (billers) of a bill, and of a state where one is given, from the backend. A tap
 * returns the board's id, name and authenticators to the bill screen.
 */
public class BillPaymentBoard extends BaseActivity {
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list_item)
    RecyclerView listItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_payment_board);
        ButterKnife.bind(this);
        // The "garsaNex" bundle must be present, or the getString calls below throw.
        Bundle param = getIntent().getBundleExtra("garsaNex");
        title.setText("Select Board");
        sideMenu.setOnClickListener(v -> finish());
        listItem.setLayoutManager(new LinearLayoutManager(this));
        JsonObject request = new JsonObject();
        request.addProperty("Category", param.getString("bill"));
        request.addProperty("Fk_StateId", param.getString("Fk_StateId"));
        // The list stays empty until the reply arrives, and only then gets its adapter.
        Calls.send(this, apiServices.GetBillerList(bodyParam(request)), JsonObject.class, answer ->
                listItem.setAdapter(new Boards(answer.getAsJsonArray("lstbiller"))));
    }

    private class Boards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The JsonArray is kept as it came, and each row reads its object only when bound.
         */
        private final JsonArray boards;

        Boards(JsonArray boards) {
            this.boards = boards;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is used; simple_list_item_1's
            // root is a TextView, which the cast in onBindViewHolder relies on.
            return new RecyclerView.ViewHolder(LayoutInflater.from(BillPaymentBoard.this).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JsonObject board = boards.get(position).getAsJsonObject();
            ((TextView) holder.itemView).setText(board.get("biller_name").getAsString());
            holder.itemView.setOnClickListener(v -> {
                // The extra keys must match what BillPayment.onActivityResult reads, and the
                // authenticators go as JSON text because the JsonArray cannot be put in an Intent
                // directly.
                setResult(RESULT_OK, new Intent()
                        .putExtra("billerid", board.get("billerid").getAsString())
                        .putExtra("biller_name", board.get("biller_name").getAsString())
                        .putExtra("authenticators", board.get("authenticators").toString()));
                // Finishing hands the result back to BillPayment under the BOARD request code.
                finish();
            });
        }

        @Override
        public int getItemCount() {
            // There is one row per element of "lstbiller".
            return boards.size();
        }
    }
}
