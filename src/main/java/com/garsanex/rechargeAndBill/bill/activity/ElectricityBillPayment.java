/*
 * Electricity bill screen built on BillPayment, with the state picked or typed in an auto-complete
 * field. At creation the state list is requested, and each entry's name is both offered as a
 * suggestion and stored with its id. stateId() maps whatever the field holds back to that id when
 * BillPayment asks for it. recent() hands BillPayment this layout's recent list.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsanex.R;
import com.garsanex.model.response.stateList.LststateItem;
import com.garsanex.model.response.stateList.ResponseStateList;
import com.garsanex.rechargeAndBill.Calls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Electricity bill ("bill" extra): the state typed or chosen from the backend's list, then the
 * board of that state, its fields, verify and pay (BillPayment).
 */
public class ElectricityBillPayment extends BillPayment {
    @BindView(R.id.rv_recent)
    RecyclerView rvRecent;
    @BindView(R.id.et_state)
    AutoCompleteTextView etState;
    /**
     * State name to state id, filled from the state list reply. A duplicate name keeps the id of
     * its last entry, because put overwrites.
     */
    private final Map<String, String> states = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.electricity_bill_payment);
        Calls.send(this, apiServices.GetStateList(), ResponseStateList.class, stateList -> {
            List<String> names = new ArrayList<>();
            for (LststateItem state : stateList.getLststate()) {
                // The same name is the map key and the visible suggestion, so choosing a
                // suggestion always yields text that stateId() can find.
                states.put(state.getStateName(), state.getFkStateId());
                names.add(state.getStateName());
            }
            etState.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
        });
    }

    @Override
    RecyclerView recent() {
        return rvRecent;
    }

    @Override
    String stateId() {
        // Looks up the trimmed text, matching it exactly and with case. Typed text that matches no
        // listed name gives null, and so does any lookup before the list has arrived.
        return states.get(etState.getText().toString().trim());
    }
}
