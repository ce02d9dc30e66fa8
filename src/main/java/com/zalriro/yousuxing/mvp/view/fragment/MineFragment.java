/*
 * Shows the signed-in user's avatar, name and phone, and sends taps on each menu row to a screen.
 * Every onStart reads the cached access token. When the token is non-empty it asks the presenter
 * for user info, which comes back through getUserInfo; otherwise the header is reset to a
 * placeholder image and prompt text. The click handlers test that same token field, so most rows
 * open their screen only after a token has been seen and go to the password login screen
 * otherwise. ButterKnife binds the views in onCreateView and clears them in onDestroyView.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UserInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.presenter.UserInfoPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.AddressActivity;
import com.zalriro.yousuxing.mvp.view.activity.FeedBackActivity;
import com.zalriro.yousuxing.mvp.view.activity.LoadActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.mvp.view.activity.SettingActivity;
import com.zalriro.yousuxing.mvp.view.activity.UseHelpActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserCenterActivity;
import com.zalriro.yousuxing.mvp.view.activity.UserTitleManageActivity;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.util.CacheUtils;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment implements UserInfoContract.UserInfoView {

    @BindView(R.id.user_image)
    ImageView userImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ng_ll_yjfk)
    LinearLayout ngLlYjfk;
    @BindView(R.id.ng_ll_sz)
    LinearLayout ngLlSz;
    @BindView(R.id.ng_ll_load)
    LinearLayout ngLlLoad;
    @BindView(R.id.ng_ll_help)
    LinearLayout ngLlHelp;
    @BindView(R.id.ng_ll_title)
    LinearLayout ngLlTitle;
    @BindView(R.id.ng_ll_address)
    LinearLayout ngLlAddress;

    /**
     * Set in onCreateView and used in onDestroyView; the binding's unbind throws if it is called a
     * second time.
     */
    Unbinder unbinder;
    /**
     * Refreshed on every onStart, and null or empty means signed out. Click handlers read this
     * copy, so a token stored while the fragment stays started is only seen at the next onStart.
     */
    private String token;
    /**
     * Created lazily on the first initData and reused on every later start.
     */
    private UserInfoPresenterImpl userInfoPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        //用户界面点击事件
        llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and empty tokens both count as signed out; the same test is repeated in
                // each of the five gated rows.
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), UserCenterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
            }
        });
        //意见反馈
        ngLlYjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }

            }
        });
        //使用教程帮助
        ngLlHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help opens without a token check, as does the load row below.
                startActivity(new Intent(getActivity(), UseHelpActivity.class));
            }
        });
        //设置
        ngLlSz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
            }
        });
        ngLlLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),LoadActivity.class));
            }
        });

        //地址管理
        ngLlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), AddressActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
            }
        });


        //身份管理
        ngLlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (token != null && !"".equals(token)) {
                    startActivity(new Intent(getActivity(), UserTitleManageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
            }
        });
    }

    @Override
    public void onStart() {
        // super runs first, then the header is reloaded each time the fragment starts, for example
        // when the user returns from the login screen.
        super.onStart();
        initData();
    }


    /**
     * Decides between a network load and the signed-out header using the token cached on the
     * device.
     */
    private void initData() {
        if (userInfoPresenter == null) {
            userInfoPresenter = new UserInfoPresenterImpl(getActivity(), this);

        }

        // Stores the token in the field that the click handlers test, so a login done in another
        // screen takes effect here.
        token = CacheUtils.getUserInfo(getActivity()).getAccess_token();
        if (token != null && !"".equals(token)) {
            // The result arrives later through getUserInfo, so the header keeps its old contents
            // until then.
            userInfoPresenter.userInfo();

        } else {
            // Signed-out state: placeholder avatar plus prompt texts, replacing any data shown
            // from a previous login.
            userImage.setImageResource(R.mipmap.ic_touxiang);
            userName.setText("暂未登录");
            userPhone.setText("请立即登录");

        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        String name = userInfoBean.getName();
        String mobileNo = userInfoBean.getMobileNo();
        if (userName != null) {
            // An empty or null name shows the set-your-name prompt instead of a blank.
            if (TextUtils.isEmpty(name)) {
                userName.setText("请设置");
            } else {
                userName.setText(name);
            }
        }
        // Skips Glide when there is no photo path, the fragment is detached or its view is gone;
        // the old image then stays.
        if (!TextUtils.isEmpty(userInfoBean.getPhotoAddr()) && getActivity() != null && userImage != null) {
            // The image URL is the file base joined with the stored path, so a path "p.jpg" loads
            // URL_FILE_ETC + "p.jpg".
            Glide.with(getActivity()).load(RetrofitFactory.URL_FILE_ETC + userInfoBean.getPhotoAddr()).into(userImage);
        }
        if (userPhone != null) {
            // The number is shown as received, with no empty check as the name has.
            userPhone.setText(mobileNo);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view the base class returns and keeps the Unbinder for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the null checks in getUserInfo rely on.
        unbinder.unbind();
    }

}
