/*
 * Drives a complaint form: the user picks a plate color, types the plate on a custom key grid,
 * chooses a complaint type, writes a reason with a live character count and attaches up to five
 * photos. initView creates the presenter and asks it for complaint types, which come back through
 * complainType(list) and fill the type picker. Pressing submit hands the compressed photo paths to
 * the presenter. Its upload result arrives in uploadImageSuccess, which stores the file id and
 * asks for the commit, and a finished commit opens the complaint record screen and closes this
 * one. Form values go out through the view contract's getters, and photoInfos, urls and phontList
 * are kept index-aligned.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddComplainContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.presenter.AddComplainPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.ArrayList;
import java.util.List;

public class UnusualComplainActivity extends TakePhotoActivity implements AddComplainContract.AddComplainView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.bt_etc_blue)
    TextView btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    TextView btEtcYellow;
    @BindView(R.id.bt_etc_white)
    TextView btEtcWhite;
    @BindView(R.id.bt_etc_green)
    TextView btEtcGreen;
    @BindView(R.id.bt_feedback_ok)
    Button btFeedbackOk;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pone)
    EditText etPone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_feed_back)
    EditText edFeedBack;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.add_image)
    TextView addImage;
    @BindView(R.id.iv_blue_checked)
    ImageView ivBlueChecked;
    @BindView(R.id.iv_yellow_checked)
    ImageView ivYellowChecked;
    @BindView(R.id.iv_white_checked)
    ImageView ivWhiteChecked;
    @BindView(R.id.iv_green_checked)
    ImageView ivGreenChecked;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;

    private InputMethodManager imm;

    /**
     * Stays -1 until a color button is pressed; while it is -1, tapping a plate grid leaves the
     * submit button as it is. The value is returned by color() and appended to vehicleId().
     */
    private int selectColor = -1;

    /**
     * Color codes stored in selectColor. The values are used as written, and no color uses code 2.
     */
    private static final int SELECT_COLOR_BLUE = 0;// 蓝牌
    private static final int SELECT_COLOR_YELLOW = 1;// 黄牌
    private static final int SELECT_COLOR_WHILE = 3;// 白牌
    private static final int SELECT_COLOR_GREEN = 4;// 新能源绿牌

    private ImageAdapter imageAdapter;
    /**
     * Picked photos. Their count caps a gallery pick at five in total, and the add button hides
     * once the count exceeds four.
     */
    private List<TImage> photoInfos = new ArrayList<>();
    /**
     * Original paths of photoInfos in the same order, shown by the picture pager.
     */
    private ArrayList<String> phontList = new ArrayList<>();
    private String complainType;

    /**
     * Complaint types received from the presenter; typeStringList holds their names at the same
     * indexes for the picker dialog.
     */
    private List<ComplainTypeBean> typeList = new ArrayList<>();
    private ArrayList<String> typeStringList = new ArrayList<>();
    /**
     * Last text reported by whichever plate grid changed, read by carNum() and vehicleId().
     */
    private String carNum;
    /**
     * File id from the upload callback, returned by fileId() while the commit runs.
     */
    private String iconPath;
    private AddComplainPresenterImpl addComplainPresenter;
    /**
     * True only while the green color is chosen; it routes custom keyboard keys to gpvPlateNumber2
     * instead of gpvPlateNumber.
     */
    private boolean isGreen;
    /**
     * Compressed copies of the same photos, index-aligned with photoInfos, and uploaded on submit.
     */
    private ArrayList<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unusual_complain);
        // Binding must follow setContentView so the annotated views exist before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("投诉工单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        actSDTitle.setRightButtonText("投诉记录", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                startActivity(new Intent(UnusualComplainActivity.this, ComplainRecordActivity.class));
            }
        }, null, null);

        // Cached for the grid and button handlers, which hide the system keyboard while the custom
        // plate keyboard is in use.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        plateNumberInput();

        addComplainPresenter = new AddComplainPresenterImpl(this);
        // The answer arrives through complainType(list), which fills the lists the type picker
        // shows; until then the picker has no items.
        addComplainPresenter.complainType();

        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(UnusualComplainActivity.this).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(typeStringList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The dialog index is lowered by one before both lists are
                                        // read, so index 1 maps to the first type. The type's
                                        // value is kept for submit and its name is shown.
                                        complainType = typeList.get(which - 1).getValue();
                                        tvType.setText(typeStringList.get(which - 1));
                                    }
                                })
                        .show();
            }
        });

        edFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(edFeedBack.getText().toString())) {
                    // Shows the length of the whole text, so "abc" shows 3 and an emptied field
                    // shows 0.
                    tvTextSize.setText(edFeedBack.getText().toString().length() + "");
                } else {
                    tvTextSize.setText("0");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Photos scroll in one horizontal row.
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        imageAdapter = new ImageAdapter(this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Opens the viewer on the original paths, starting at the tapped photo, with
                // downloading turned off and no page number shown.
                PictureConfig config = new PictureConfig.Builder()
                        .setListData(phontList)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .build();

                ImagePagerActivity.startActivity(UnusualComplainActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        }, true);

        imageList.setAdapter(imageAdapter);

        ImageAdapter.OnPlayClickListener onPlayClickListener = new ImageAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(final int position) {
                final PromptDialog dialog = new PromptDialog(UnusualComplainActivity.this, "提示！", "确认删除该照片？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {

                    @Override
                    public void doOk() {
                        // The same index is removed from all three lists to keep them aligned. The
                        // add button comes back because the count is now below the limit.
                        photoInfos.remove(position);
                        urls.remove(position);
                        phontList.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }

                });
            }
        };

        imageAdapter.setOnPlayClickListener(onPlayClickListener);

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImage();
            }
        });
    }


    /**
     * Sets up the two plate grids and the shared custom keyboard, with isGreen choosing which grid
     * receives keys. gpvPlateNumber keeps the keyboard open for up to seven characters and
     * gpvPlateNumber2 for up to eight. Each grid's beforeInput picks a keyboard layout from the
     * count already typed.
     */
    private void plateNumberInput() {
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a color is chosen, tapping a grid hides submit; the last slot or the back
                // key shows it again.
                if (selectColor != -1) {
                    btFeedbackOk.setVisibility(View.GONE);
                }
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectColor != -1) {
                    btFeedbackOk.setVisibility(View.GONE);
                }
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
            }
        });

        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // Only the green choice sends keys to gpvPlateNumber2; blue, yellow, white and no
                // choice at all feed gpvPlateNumber.
                if (isGreen) {
                    gpvPlateNumber2.appendPassword(text);
                } else {
                    gpvPlateNumber.appendPassword(text);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                if (isGreen) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }
            }
        });
        //设置明文显示
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        // length is the count already entered. 0 gives the province layout, 1 the letter layout,
        // and 2 to 5 the layout without Chinese keys. At 6, the full qwerty layout is used only if
        // the text starts with "粤Z". At 7 or more the keyboard hides, submit shows and false goes
        // back to the grid.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int length) {
                // The system keyboard is hidden before every key so only the custom keyboard is on
                // screen.
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                if (length == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 1 && length < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 2 && length < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 6 && length < 7) {
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // if (length == 7) 分支也走这里
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                return false;
            }

            @Override
            public void onTextChanged(String text) {
                Log.e("key", "onTextChanged：" + text);
                // Both grids write carNum, so it holds whichever grid changed last; the color
                // buttons clear both grids when switching.
                carNum = text;
            }

            @Override
            public void onInputFinish(String password) {
                Log.e("key", "onInputFinish：" + password);
            }
        });

        // Same scheme shifted by one slot for the longer plate. The layout without Chinese keys
        // covers lengths 2 to 6, the "粤Z" check moves to length 7, and 8 or more hides the
        // keyboard and returns false.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int length) {
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                if (length == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 1 && length < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 2 && length < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 6 && length < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (length >= 7 && length < 8) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(UnusualComplainActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // if (length == 8) 分支也走这里
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                return false;
            }

            @Override
            public void onTextChanged(String text) {
                Log.e("key2", "onTextChanged：" + text);
                carNum = text;
            }

            @Override
            public void onInputFinish(String password) {
                Log.e("key2", "onInputFinish：" + password);
            }
        });
    }

    /**
     * All four color cases follow one pattern. Each sets isGreen and selectColor, clears both
     * grids, shows the grid for that plate length, hides the custom keyboard, shows submit and
     * shows only the chosen color's check mark. Because both grids are cleared on every switch,
     * the plate starts over whenever the color changes.
     */
    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_white, R.id.bt_feedback_ok, R.id.et_pone,
            R.id.et_name, R.id.ed_feed_back, R.id.bt_etc_green})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_etc_blue:
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                selectColor = SELECT_COLOR_BLUE;
                gpvPlateNumber2.clearPassword();

                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);

                gpvPlateNumber2.setVisibility(View.GONE);

                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.VISIBLE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.GONE);
                ivWhiteChecked.setVisibility(View.GONE);

                break;
            case R.id.bt_etc_green:
                isGreen = true;
                imm.hideSoftInputFromWindow(btEtcGreen.getWindowToken(), 0);
                selectColor = SELECT_COLOR_GREEN;
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();

                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);

                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.VISIBLE);
                ivYellowChecked.setVisibility(View.GONE);
                ivWhiteChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_etc_yellow:
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcYellow.getWindowToken(), 0);
                selectColor = SELECT_COLOR_YELLOW;
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();

                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);

                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.VISIBLE);
                ivWhiteChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_etc_white:
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                selectColor = SELECT_COLOR_WHILE;
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();

                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);

                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);
                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.GONE);
                ivWhiteChecked.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_feedback_ok:
                // Starts the submit chain: the presenter gets the compressed paths, and its result
                // returns through uploadImageSuccess, which then triggers the commit.
                addComplainPresenter.fileUploadImg(urls);

                break;
            case R.id.et_name:
                // These calls ask the input method to show the soft keyboard for the tapped field.
                imm.showSoftInput(etName, 0);
                break;
            case R.id.ed_feed_back:
                imm.showSoftInput(edFeedBack, 0);
                break;
            case R.id.et_pone:
                imm.showSoftInput(etPone, 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the custom keyboard is showing, back closes it and brings submit back, and the
        // event is consumed. Otherwise the activity's normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btFeedbackOk.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void addImage() {
        PictureDialog dialog = new PictureDialog(this);
        dialog.show();
        dialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                openCamera();
            }

            @Override
            public void doLocal() {
                openGallery();
            }
        });

    }

    private void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    private void openGallery() {
        // Limits a gallery pick to the free slots, so holding 3 photos allows 2 more.
        getTakePhoto().onPickMultiple(5 - photoInfos.size());
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the same bundle before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // New photos are appended, and the add button hides once there are five or more. urls and
        // phontList are then rebuilt from all photos so they match photoInfos index for index,
        // which means every photo is compressed again on each pick.
        photoInfos.addAll(result.getImages());
        if (photoInfos.size() > 4) {
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
        urls.clear();
        phontList.clear();
        for (TImage image : photoInfos) {
             phontList.add(image.getOriginalPath());
             urls.add(ImageUtils.compressImage(image.getOriginalPath(), this));
        }
    }

    @Override
    public void uploadImageSuccess(String url) {
        iconPath = url;
        // The commit starts only after the upload result arrives, so fileId() returns this url
        // while the commit runs.
        addComplainPresenter.addComplainCommit();
    }

    @Override
    public String complainPerson() {
        return etName.getText().toString();
    }

    @Override
    public String complainPersonPhone() {
        return etPone.getText().toString();
    }

    @Override
    public String complainType() {
        return complainType;
    }

    @Override
    public String fileId() {
        return iconPath;
    }

    @Override
    public String reason() {
        return edFeedBack.getText().toString();
    }

    @Override
    public String vehicleId() {
        // Joins plate and color code, so plate text P with green gives "P_4".
        return carNum + "_" + selectColor;
    }

    @Override
    public String carNum() {
        return carNum;
    }

    @Override
    public int color() {
        return selectColor;
    }


    @Override
    public void complainType(List<ComplainTypeBean> typeList) {
        // Names are appended in the order of the received beans, so picker positions line up with
        // typeList entries.
        this.typeList.addAll(typeList);
        for (int i = 0; i < typeList.size(); i++) {
            typeStringList.add(this.typeList.get(i).getName());
        }
    }

    @Override
    public void addComplainCommit() {
        // After a finished commit, the record screen opens and this form is closed.
        startActivity(new Intent(this, ComplainRecordActivity.class));
        finish();
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Acts only when a view has focus; with no focused view, nothing is hidden.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
