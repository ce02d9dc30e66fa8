/*
 * Hosts the app's main tabbed screen and its privacy-consent and update flow. A RadioGroup picks
 * ViewPager pages through checkedListener, and onNewIntent can select a tab from a main_tab extra.
 * On creation an agreement dialog appears. Agreeing creates AppVersionPresenterImpl and asks it
 * for update data, which comes back through updateOk. Declining closes the activity. The download
 * and button-click callbacks required by the update library's listener interfaces are all left
 * empty.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.zalriro.yousuxing.BaseFragmentActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AppVersionContract;
import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;
import com.zalriro.yousuxing.mvp.presenter.AppVersionPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.MainAdapter;
import com.zalriro.yousuxing.ui.dialog.AgreementDialog;
import com.zalriro.yousuxing.util.AppVersionUtil;
import com.zalriro.yousuxing.util.StatusBarUtils;

import java.io.File;

public class MainActivity extends BaseFragmentActivity implements AppVersionContract.AppVersonView, OnDownloadListener, OnButtonClickListener {
  @BindView(R.id.viewpager)
  ViewPager mViewPager;
  @BindView(R.id.rg_home)
  RadioGroup rgHome;
  @BindView(R.id.tab_home)
  RadioButton tabHome;
  @BindView(R.id.tab_mine)
  RadioButton tabMine;
  private MainAdapter mAdapter;
  private AgreementDialog mAgreementDialog;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    //将状态栏沉入布局中
    StatusBarUtils.setRootViewFitsSystemWindows(this, true);
    //设置当前状态栏全透明
    StatusBarUtils.setTranslucentStatus(this);
    ButterKnife.bind(this);
    rgHome.setOnCheckedChangeListener(checkedListener);
    // Keeps one page on each side of the current one alive, instead of rebuilding it when the user
    // returns.
    mViewPager.setOffscreenPageLimit(1);
    mAdapter = new MainAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(mAdapter);
    mViewPager.addOnPageChangeListener(pageChangeListener);
    // checkedListener is already registered and the adapter is already set, so this check moves
    // the pager to page 0 through the listener.
    rgHome.check(R.id.tab_home);

    // The dialog is shown on every creation of this activity; the update check waits for the
    // user's answer.
    showDiloag();
  }

  private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      //点击tab切换
      switch (checkedId) {
        case R.id.tab_home:
          // The second argument false switches pages without the scroll animation.
          mViewPager.setCurrentItem(0, false);
          break;
        case R.id.tab_mine:
          // The mine tab maps to page index 3, the same value onNewIntent accepts for main_tab.
          mViewPager.setCurrentItem(3, false);
          break;
      }
    }
  };

  private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
    @Override
    public void onPageSelected(int position) {
      // Every case is empty, so page changes trigger nothing here.
      switch (position) {
        case 0:
          break;
        case 1:
          break;
        case 2:
          break;
        case 3:
      }
    }
  };

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // An absent extra reads as 0 and selects the home tab; values other than 0 or 3 leave the
    // current tab as it is.
    int maintab = intent.getIntExtra("main_tab", 0);
    if (maintab == 0) {//参数可以从intent中获取
      rgHome.check(R.id.tab_home);
    }
    if (maintab == 3) {//参数可以从intent中获取
      rgHome.check(R.id.tab_mine);
    }
  }

  @Override
  protected void onDestroy() {
    if (mAgreementDialog != null && mAgreementDialog.isShowing()) {
      mAgreementDialog.dismiss();
    }
    mAgreementDialog = null;
    super.onDestroy();
    missDialog();
  }

  /*
  *
  * 版本更新
  * */
  private AppVersionPresenterImpl appVersionPresenter;

  @Override
  public void updateOk(AppVersionBean appVersionBean) {
    String version = AppVersionUtil.getVersion(MainActivity.this);
    // A null or empty edition name skips the check entirely. Otherwise the comparison is exact
    // string equality with the installed version. For example, server "1.2.0" against installed
    // "1.1.0" calls updateVersion, and "1.2" against "1.2.0" also counts as different.
    if (!TextUtils.isEmpty(appVersionBean.getEidtionName())) {
      if(appVersionBean.getEidtionName().equals(version)){

      }else {
        AppVersionUtil.updateVersion(MainActivity.this,appVersionBean);
      }
    }
  }

  @Override
  public void start() {
  }

  @Override
  public void done(File apk) {

  }

  @Override
  public void downloading(int max, int progress) {

  }

  @Override
  public void error(Exception e) {

  }

  @Override
  public void cancel() {

  }

  @Override
  public void onButtonClick(int id) {

  }

  private void showDiloag() {
    AgreementDialog dialog = new AgreementDialog(MainActivity.this, "隐私政策", "   请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“个人中心”中查看、变更个人信息。\n   你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。",
      "同意", "");
    dialog.show();
    mAgreementDialog = dialog;
    dialog.setClicklistener(new AgreementDialog.ClickListenerInterface() {

      @Override
      public void doOk() {
        // The presenter is built only after consent and takes this activity as its view, so its
        // result returns to updateOk.
        appVersionPresenter = new AppVersionPresenterImpl(MainActivity.this);
        appVersionPresenter.onUpdate();
      }

      @Override
      public void doCancel() {
        // Declining the agreement closes the main screen.
        finish();
      }
    });

  }

}
