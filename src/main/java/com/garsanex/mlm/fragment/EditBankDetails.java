/*
 * Prefills five bank fields and the proof image from the saved profile. On submit it sends the
 * fields to UpdateBankDetails through ProfileForm's request and save helpers. Tapping the image
 * picks a new proof and uploads it as type "Bank". Account holder, account number, IFSC and bank
 * name are required; the branch is not.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.common.FileUtils;
import com.garsanex.model.profile.ResponseViewProfile;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

/**
 * Bank details (from Edit Profile): the account My Profile shows, with the branch, saved through
 * the backend (UpdateBankDetails); the image of a cancelled cheque or passbook is picked and
 * uploaded as the bank proof.
 */
public class EditBankDetails extends ProfileForm {
    /**
     * Order matters: request pairs these keys by position with the edits passed at submit, so
     * AccountHolderName takes accountHolderEt and BranchName takes branchEt.
     */
    private static final String[] KEYS = {"AccountHolderName", "MemberAccNo", "IFSCCode", "MemberBankName", "BranchName"};

    @BindView(R.id.account_holder_et)
    EditText accountHolderEt;
    @BindView(R.id.account_no_et)
    EditText accountNoEt;
    @BindView(R.id.ifsc_et)
    EditText ifscEt;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.branch_et)
    EditText branchEt;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.imgAddressFront)
    ImageView imgbankDetail;
    @BindView(R.id.txtBankRemark)
    TextView txtBankRemark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, R.layout.mlm_edit_bank_details);
        ResponseViewProfile profile = saved();
        accountHolderEt.setText(profile.getAccountHolderName());
        accountNoEt.setText(profile.getMemberAccNo());
        ifscEt.setText(profile.getIFSCCode());
        etBank.setText(profile.getMemberBankName());
        branchEt.setText(profile.getBranchName());
        // The same placeholder shows while the image loads and when the proof image cannot be
        // loaded.
        Glide.with(context).load(profile.getBankImage()).apply(new RequestOptions().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg)).into(imgbankDetail);
        return view;
    }

    @OnClick({R.id.submit, R.id.imgAddressFront})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit) {
            // The branch is left out of the check but still sent, possibly empty.
            if (filled(accountHolderEt, accountNoEt, ifscEt, etBank)) {
                save(apiServices.UpdateBankDetails(bodyParam(request(KEYS, accountHolderEt, accountNoEt, ifscEt, etBank, branchEt))), "Bank details saved");
            }
        } else {
            // Only the proof image reaches this branch, because the two ids bound above are the
            // only click targets.
            PickImageDialog.build(new PickSetup().setTitle("Select Cheque or Passbook"))
                    .setOnPickResult(r -> {
                        // A pick that reports an error uploads nothing and leaves the old image in
                        // place.
                        if (r.getError() == null) {
                            upload(FileUtils.getFile(context, r.getUri()), "Bank", imgbankDetail);
                        }
                    })
                    .show(getParentFragmentManager());
        }
    }
}
