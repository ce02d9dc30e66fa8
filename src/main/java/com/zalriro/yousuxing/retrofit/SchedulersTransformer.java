package com.zalriro.yousuxing.retrofit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava2 线程分发
 */
public class SchedulersTransformer {
    /**
     * 多个事件中间切换线程
     * subscribeOn()指定的是上流发送事件的线程
     * observeOn()指定的是下流接收事件的线程。
     * 多次指定上流的线程只有第一次指定的有效，也就是说多次调用subscribeOn()只有第一次的有效，其余的会被忽略。
     * 多次指定下流的线程是可以的，也就是说每调用一次observeOn()，下流的线程就会切换一次。
     *
     * 就是说在多次observeOn()下每次接收线程都根据上次一的观察者线程来，直并到下次更新它的观察线程。
     * 在接收过程中只要更新接收线程那就会影响到以后。
     * 与上游发送线程无关，只与上次的接收线程有关。
     */
    // Raw on purpose: callers compose it on enveloped (BaseEntity) and bare responses alike.
    public static ObservableTransformer io_main() {
        return observer -> observer
                .subscribeOn(Schedulers.io()) // 指定上游发送的线程
                .unsubscribeOn(Schedulers.io()) // 指定上游取消订阅操作和释放资源操作的线程
                .observeOn(AndroidSchedulers.mainThread()); // 指定下游接收结果和发生异常的线程
    }
}
