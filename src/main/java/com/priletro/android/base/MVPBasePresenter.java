package com.priletro.android.base;

/**
 * 旧版MVP的Presenter基类, V 为它服务的View接口
 */
public abstract class MVPBasePresenter<V> {
}
