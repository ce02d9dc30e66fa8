/*
 * Keeps a FIFO of tasks and hands them to one listener, one task at a time. enqueue and
 * onTaskFinished both call tryActivate, which polls the head only when running is false and sets
 * running before calling the listener.
 */
package com.example.obulibrary.com.obu.log;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 队列的功能是多线程执行某任务，但是这些任务要依次串行执行。
 * 该队列实现了串行执行的功能，只要调用类调用任务执行结束的回调函数onTaskFinished即可自动执行队列中下一个任务。
 *
 */
public class SerialTaskQueue<T> {

    public interface TaskActivateListener<T> {

        void onTaskActivate(T clientTask);  //当一个新的队列任务被激活时调用. 激活下一个任务需要调用队列的onTaskFinished()


    }

    protected final String tag = getClass().getSimpleName();//动态类名

    /**
     * The shared instance returned by getInstance, including when it is called through a subclass
     * name such as StringLogQueue.
     */
    private static SerialTaskQueue instance= new SerialTaskQueue();

    protected SerialTaskQueue() {
        this.running = false;
    }

    public static SerialTaskQueue getInstance() {
        return instance;
    }

    private boolean running = false; //当前队列状态


    private TaskActivateListener listener;

    public void clear() {
        running = false;
        queue.clear();
    }


    public void enqueue(T clientTask) {
        queue.offer(clientTask);//入队列
        tryActivate();

    }


    public void onTaskFinished() {
        this.running = false;
        tryActivate();

    }

    //这个LinkedBlockingQueue是一个泛型,因为这个SerialTaskQueue是个泛型,所以queue创建的泛型也是使用队列引用去声明
    private LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<>();

    /**
     * With no listener set, a polled task is discarded and running stays false; an empty queue
     * stays idle until the next enqueue.
     */
    private void tryActivate(){
        if (!running){
            if (this.queue.size()>0){
                T task = this.queue.poll();  //将队列中泛型对象取出来队列
                if (this.listener != null){
                    this.running = true;
                    this.listener.onTaskActivate(task);
                }


            }

        }else Log.d(tag,"try to activateTask but there is a task running now");
    }









    public void setOnTaskActivateListener(TaskActivateListener listener){
        this.listener = listener;
    }

}
