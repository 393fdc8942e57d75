package com.priletro.android.media.music.viewModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 设置默认的线程切换(io线程到主线程)
 */
fun <T> Observable<T>.dispatchDefault(): Observable<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * 设置默认的线程切换(io线程到主线程)
 */
fun <T> Single<T>.dispatchDefault(): Single<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * 设置默认的线程切换(io线程到主线程)
 */
fun <T> Flowable<T>.dispatchDefault(): Flowable<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


/**
 * 设置默认的线程切换(io线程到主线程)
 */
fun Completable.dispatchDefault(): Completable = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
