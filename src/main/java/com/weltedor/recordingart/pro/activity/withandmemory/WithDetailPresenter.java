package com.weltedor.recordingart.pro.activity.withandmemory;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.bean.WithDetailBean;
import com.weltedor.recordingart.bean.WithEntityListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the companion history: the companion's detail (tbUser/getUserDetail3) and the
 * timeline of my logs with that companion (tbUser/getListByUser, all time), whose first log, latest
 * log and busiest year are marked for the timeline labels.
 */
public class WithDetailPresenter extends BasePAV<WithDetailContact.View> implements WithDetailContact.Presenter {

    /**
     * Built through Dagger with no arguments. A view must be attached before either request runs,
     * because every callback dereferences mView.
     */
    @Inject
    WithDetailPresenter() {
    }

    @Override
    public void getWithDetail(String userId, boolean hasUser) {
        Map<String, String> map = new HashMap<>();
        // A companion without an account is known by name only.
        map.put(hasUser ? "userId" : "userName", userId);
        // mView must also be a LifecycleOwner, or the cast throws. AutoDispose ties the request to
        // that lifecycle. doFinally closes the loading state after success, error or disposal
        // alike.
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail3", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        mView.showWithDetail(GsonUtils.getGson().fromJson(s, WithDetailBean.class));
                    }
                }, e -> mView.onFail());
    }

    @Override
    public void getWithList(String userId, boolean hasUser) {
        // timeType 4 = 全部; one page holds the whole history.
        MyApp.apiService(ApiService.class)
                .getUserEntityList("", "", "4", "1", "100")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        LogUtils.e(s);
                        EntityListBean bean = GsonUtils.getGson().fromJson(s, EntityListBean.class);
                        mView.showWithList(toTimeline(bean, userId, hasUser));
                    }
                }, e -> mView.onFail());
    }

    /**
     * Turns the month pages (newest first) into one timeline, oldest first, of the logs whose
     * companions (logWith: user ids, or names for those without an account) hold this one. Marks:
     * 1 the first log, 2 the latest, 3 the first other log of the year with the most logs (ties:
     * the earlier year).
     */
    static WithEntityListBean toTimeline(EntityListBean bean, String with, boolean hasUser) {
        List<EntityListBean.PageBean.ListBean> logs = new ArrayList<>();
        if (bean != null && bean.getResult() != null) {
            for (EntityListBean.PageBean page : bean.getResult()) {
                if (page.getList() == null) continue;
                for (EntityListBean.PageBean.ListBean log : page.getList()) {
                    // hasUser picks the field to search: logWith ids or withUserName.
                    String withs = hasUser ? log.getLogWith() : log.getWithUserName();
                    // An id matches only as a whole comma-separated entry, so "12" does not match
                    // "112,5". A name matches anywhere in the text.
                    if (withs != null && (hasUser ? Arrays.asList(withs.split(",")).contains(with) : withs.contains(with))) {
                        // Inserting at the front turns the newest-first feed into oldest-first.
                        logs.add(0, log);
                    }
                }
            }
        }
        Map<String, Integer> perYear = new HashMap<>();
        String maxYear = null;
        for (EntityListBean.PageBean.ListBean log : logs) {
            // Dates shorter than four characters are counted under an empty year key.
            String year = date(log).length() >= 4 ? date(log).substring(0, 4) : "";
            int n = perYear.containsKey(year) ? perYear.get(year) + 1 : 1;
            perYear.put(year, n);
            // The strict > keeps a tie with the year that reached the count first, which is the
            // earlier one because logs run oldest first. Example: years 2018, 2019, 2019, 2020
            // give maxYear 2019 with 2.
            if (maxYear == null || n > perYear.get(maxYear)) maxYear = year;
        }
        JsonArray result = new JsonArray();
        boolean maxMarked = false;
        for (int i = 0; i < logs.size(); i++) {
            EntityListBean.PageBean.ListBean log = logs.get(i);
            JsonObject item = new JsonObject();
            int tpye = 0;
            // For that example the marks are 1, 3, 0, 2. A single log gets only 1. Mark 3 never
            // lands on the first or last log, so it can be absent even when those logs fall in the
            // busiest year.
            if (i == 0) {
                tpye = 1;
            } else if (i == logs.size() - 1) {
                tpye = 2;
            } else if (!maxMarked && date(log).startsWith(maxYear)) {
                tpye = 3;
            }
            if (tpye == 3) maxMarked = true;
            // Property names, including the spelling "tpye", must match what WithEntityListBean
            // deserializes.
            item.addProperty("tpye", tpye);
            // An empty logId becomes 0. Any other value must parse as an int, or
            // NumberFormatException is thrown inside success().
            item.addProperty("logId", TextUtils.isEmpty(log.getLogId()) ? 0 : Integer.parseInt(log.getLogId()));
            item.addProperty("logStartDate", date(log));
            item.addProperty("title", log.getTitle());
            item.addProperty("picture", log.getPicture());
            item.addProperty("maxYear", maxYear);
            // Every item repeats the same maxYear, with its count as text.
            item.addProperty("maxYearNum", "" + perYear.get(maxYear));
            result.add(item);
        }
        JsonObject timeline = new JsonObject();
        timeline.add("result", result);
        return GsonUtils.getGson().fromJson(timeline, WithEntityListBean.class);
    }

    /** The day of the log: the date it happened on, else the time it was stored. */
    private static String date(EntityListBean.PageBean.ListBean log) {
        // Example: "2019-05-03 12:00:00" is cut to "2019-05-03". If both fields are null the
        // result is "".
        String time = TextUtils.isEmpty(log.getLogStartDate()) ? log.getLogCreationTime() : log.getLogStartDate();
        if (time == null) time = "";
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
