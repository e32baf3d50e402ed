package com.weltedor.recordingart.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Thread switching for requests: the request runs on the io scheduler and its body arrives on the
 * main thread. Every request answers with a ResponseBody (see ApiService); T is not used, some
 * presenters write it out as io_main<String>.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<ResponseBody, ResponseBody> io_main() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
