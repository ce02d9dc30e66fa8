/*
 * Fetches application records: the record list, one record's detail, and the commit detail for a
 * record id, each passed to a CommonCallBack. All requests use the client from
 * RetrofitFactory.getInstance and compose SchedulersTransformer.io_main. applicationRecordList and
 * commitRecordDetail also add observeOn(AndroidSchedulers.mainThread()), while recordDetail relies
 * on the transformer alone for its delivery thread. No state is shared, so the three calls are
 * independent of one another.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ApplicationRecordModel {

    /**
     * Needs no input besides the callback and activity. The decoded List<ApplicationRecordBean> is
     * forwarded unchanged on the main thread.
     */
    public static void applicationRecordList(final CommonCallBack callBack, RxActivity activity) {

        RetrofitFactory.getInstance().applicationRecordList()
                .compose(SchedulersTransformer.<List<ApplicationRecordBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ApplicationRecordBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ApplicationRecordBean> data) {
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Passes the id straight to recordDetail and yields a single ApplicationRecordDetailBean.
     * commitRecordDetail, given the same kind of id, yields a list of RecordDetailBean, so callers
     * must expect the matching shape.
     */
    public static void recordDetail(final CommonCallBack callBack, RxActivity activity, String id) {

        RetrofitFactory.getInstance().recordDetail(id)
                .compose(SchedulersTransformer.<ApplicationRecordDetailBean>io_main())
                .subscribe(new BaseObserver<ApplicationRecordDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ApplicationRecordDetailBean data) {
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure( String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Follows the same id-in, result-out pattern as recordDetail, but the result is typed as
     * List<RecordDetailBean> and delivered on the main thread.
     */
    public static void commitRecordDetail(final CommonCallBack callBack, RxActivity activity, String id) {

        RetrofitFactory.getInstance().commitRecordDetail(id)
                .compose(SchedulersTransformer.<List<RecordDetailBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RecordDetailBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<RecordDetailBean> data) {
                        callBack.onSucess(data);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
