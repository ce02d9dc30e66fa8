/*
 * Collects five text entries for reissuing an invoice and passes commit and region picking to a
 * presenter, which talks back through the view methods below. onCreate inflates the layout, binds
 * the annotated fields, then runs initView, which builds the presenter with this activity as its
 * view and attaches click listeners. The presenter can read input through the getters, write the
 * region text through setSzdq, show or hide the reInvoiceLlZzfp section through isZzfp and isDzfp,
 * and close the screen through commitOk.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReMadeInvoiceContract;
import com.zalriro.yousuxing.mvp.presenter.ReMadeInvoicePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReMadeInvoiceActivity extends BaseActivity implements ReMadeInvoiceContract.ReMadeInvoiceView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.re_invoice_ed_sjr)
    EditText reInvoiceEdSjr;
    @BindView(R.id.re_invoice_ed_lxdh)
    EditText reInvoiceEdLxdh;
    @BindView(R.id.re_invoice_ed_szdq)
    TextView reInvoiceEdSzdq;
    @BindView(R.id.re_invoice_ed_xxdz)
    EditText reInvoiceEdXxdz;
    @BindView(R.id.re_invoice_ed_dzyj)
    EditText reInvoiceEdDzyj;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.re_invoice_ll_zzfp)
    LinearLayout reInvoiceLlZzfp;

    /**
     * Created in initView, so it stays null until onCreate has run; both click listeners
     * dereference it.
     */
    private ReMadeInvoicePresenterImpl madeInvoicePresenter;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_re_made_invoice);
        // Must follow setContentView so the views exist, and precede initView, because initView
        // calls methods on these fields and would throw on null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Passing this gives the presenter the getters and setters declared by the contract.
        madeInvoicePresenter = new ReMadeInvoicePresenterImpl(this);
        actSDTitle.setTitle("重开发票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                madeInvoicePresenter.repeatInvoice();
            }
        });
        // The region field is a TextView, and tapping it asks the presenter for a picker; its text
        // can be written through setSzdq.
        reInvoiceEdSzdq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                madeInvoicePresenter.showPickerView();
            }
        });
    }

    @Override
    public void commitOk() {
        finish();
    }

    @Override
    public String getSjr() {
        // Each getter trims, so whitespace-only input comes back empty; for example "  abc " is
        // returned as "abc".
        return reInvoiceEdSjr.getText().toString().trim();
    }

    @Override
    public String getLxdh() {
        return reInvoiceEdLxdh.getText().toString().trim();
    }

    @Override
    public String getSzdq() {
        return reInvoiceEdSzdq.getText().toString().trim();
    }

    @Override
    public void setSzdq(String s) {
        reInvoiceEdSzdq.setText(s);
    }

    @Override
    public String getXxdz() {
        return reInvoiceEdXxdz.getText().toString().trim();
    }

    @Override
    public String getDzyj() {
        return reInvoiceEdDzyj.getText().toString().trim();
    }

    @Override
    public void isDzfp() {
        // GONE also removes the section's layout space; isZzfp below makes it VISIBLE again.
        reInvoiceLlZzfp.setVisibility(View.GONE);
    }

    @Override
    public void isZzfp() {
        reInvoiceLlZzfp.setVisibility(View.VISIBLE);
    }
}
