/*
 * Shows the evidence chain of a repair-fee audit: its videos, pictures and text files, each in its
 * own strip, a strip left out when it has nothing. The audit comes in the "auditId" and
 * "tollProvinceId" extras. The server answers the evidence untyped, in the shape of an evidence
 * info (vedioList, pictureList, txtList, each entry with its url).
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EvidenceChainContract;
import com.zalriro.yousuxing.mvp.presenter.EvidenceChainPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

/**
 * Builds three horizontal strips from one untyped server answer; the three URL lists below are the
 * only state the strips and their click handlers share.
 */
public class EvidenceChainActivity extends BaseActivity implements EvidenceChainContract.EvidenceChainView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.rv_text)
    RecyclerView rvText;
    @BindView(R.id.ll_text)
    LinearLayout llText;

    /**
     * Filled in place by fillUrls and never reassigned, so the adapters built around them in
     * initView and the click handlers index the same list objects.
     */
    private ArrayList<String> videoList = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * All three strips use ImageUrlAdapter; only the click handler passed in differs per strip.
     */
    private ImageUrlAdapter videoAdapter;
    private ImageUrlAdapter imageAdapter;
    private ImageUrlAdapter textAdapter;

    private EvidenceChainPresenterImpl evidenceChainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evidence_chain);
        // Must follow setContentView and come before initView, since the bound view fields stay
        // null until binding has looked them up in the content view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("证据链");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        // Video strip: a tap opens VideoPlayerActivity with the tapped entry's URL in the "url"
        // extra.
        rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoAdapter = new ImageUrlAdapter(this, videoList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(EvidenceChainActivity.this, VideoPlayerActivity.class);
                intent.putExtra("url", videoList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvVideo.setAdapter(videoAdapter);

        // Image strip: a tap opens the picture pager at the tapped index over the whole image
        // list, so the user can swipe to the others.
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageUrlAdapter(this, imageList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                showPictures(imageList, position);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvImage.setAdapter(imageAdapter);

        rvText.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The text-file strip is handled like pictures: a tap opens the same picture pager over
        // textList.
        textAdapter = new ImageUrlAdapter(this, textList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                showPictures(textList, position);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvText.setAdapter(textAdapter);

        // The request starts only after all adapters exist, because requestSuccess calls
        // notifyDataSetChanged on each of them; extras missing from the intent are passed on as
        // null.
        evidenceChainPresenter = new EvidenceChainPresenterImpl(this);
        evidenceChainPresenter.getEvidenceChain(getIntent().getStringExtra("auditId"),
                getIntent().getStringExtra("tollProvinceId"));
    }

    /**
     * Both position and urls come from the tapped strip, so position is an index into urls; the
     * viewer shows no page number, offers no download and uses icon_no_data as placeholder.
     */
    private void showPictures(ArrayList<String> urls, int position) {
        PictureConfig config = new PictureConfig.Builder()
                .setListData(urls)
                .setPosition(position)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(false)
                .needDownload(false)
                .setPlacrHolder(R.mipmap.icon_no_data)
                .build();
        ImagePagerActivity.startActivity(EvidenceChainActivity.this, config);
    }

    @Override
    public void requestSuccess(Object attr) {
        // Converting through Gson lets the answer arrive as any object, for example a map, and
        // still be read by key; a null answer becomes JsonNull.
        JsonElement json = new Gson().toJsonTree(attr);
        // Anything other than a JSON object is treated as an empty object, so every list is
        // emptied and all three strips are hidden rather than throwing.
        JsonObject evidence = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        fillUrls(evidence, "vedioList", videoList, llVideo);
        fillUrls(evidence, "pictureList", imageList, llImage);
        fillUrls(evidence, "txtList", textList, llText);
        // Notified only after all three lists are refilled; fillUrls itself touches just the lists
        // and strip visibility.
        videoAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
        textAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces urls with the "url" of each object entry in the array under name, then shows the
     * section only if at least one URL was found.
     */
    private void fillUrls(JsonObject evidence, String name, ArrayList<String> urls, LinearLayout section) {
        // Cleared first so a repeated answer replaces, rather than appends to, the previous URLs.
        urls.clear();
        JsonElement list = evidence.get(name);
        // A missing key or a non-array value leaves urls empty, which hides the section.
        if (list != null && list.isJsonArray()) {
            JsonArray array = list.getAsJsonArray();
            for (JsonElement item : array) {
                // Entries that are not objects or lack "url" are skipped; e.g.
                // [{"url":"a"},{"name":"b"},"c"] yields just ["a"], so the strip is shown with one
                // item.
                if (item.isJsonObject() && item.getAsJsonObject().has("url")) {
                    urls.add(item.getAsJsonObject().get("url").getAsString());
                }
            }
        }
        // Example: an empty array, or one whose entries all lack "url", gives size 0, so the
        // section becomes GONE and takes no space.
        section.setVisibility(urls.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
