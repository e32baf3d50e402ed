package com.weltedor.recordingart.pro.fragment.artweek;

import android.arch.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.bean.ArtWeekDataBean;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityDeleteEvent;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.PublishPicBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the week poster calendar (host, landscape and portrait pages): the logs of a date
 * range cut into days, the category counts, the user's details, and deleting, moving and swapping
 * entries. After a delete or a move the pages reload the range themselves.
 */
public class ArtWeekPresenter extends BasePAV<ArtWeekContact.View> implements ArtWeekContact.Presenter {

    /**
     * The types that can be published, filled by the first successful getAddPicture and reused by
     * the pages for the add dialog.
     */
    private List<PublishPicBean.ListBean> publishPicList;

    @Inject
    ArtWeekPresenter() {
    }

    /**
     * This stays null until a getAddPicture reply brings a non-empty list.
     */
    public List<PublishPicBean.ListBean> getPublishPicList() {
        return publishPicList;
    }

    /**
     * Loads the logs from startTime to endTime (both yyyy-MM-dd, inclusive). The reply carries the
     * counts of ArtWeekDataBean and the logs in "result"; the view gets one list per day of the
     * range, with position and both dates handed back so it knows which panel to fill.
     */
    @Override
    public void getWeekData(String startTime, String endTime, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // Each call starts its own request, so overlapping calls can finish in any order; position
        // and the two dates passed back tell the view which range a reply belongs to.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyLog/getLogListByTime", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> {
                    mView.closeLoading();
                    mView.onFinish();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        // The counts come from the whole reply, and the logs are read again from
                        // "result". The two parses are kept apart so that a missing or non-array
                        // "result" leaves logs as an empty list rather than null.
                        ArtWeekDataBean bean = GsonUtils.getGson().fromJson(jsonString, ArtWeekDataBean.class);
                        List<ArtWeekDataBean.ResultBean.Result7Bean> logs = new ArrayList<>();
                        JsonElement result = new JsonParser().parse(jsonString).getAsJsonObject().get("result");
                        if (result != null && result.isJsonArray()) {
                            logs = GsonUtils.getGson().fromJson(result,
                                    new TypeToken<List<ArtWeekDataBean.ResultBean.Result7Bean>>() {
                                    }.getType());
                        }
                        // startTime and endTime are the values this call captured, so even an
                        // empty log list still gives one empty list per day of the range.
                        mView.showWeekData(groupByDay(logs, startTime, endTime), bean, position, startTime, endTime);
                    }
                }, new FailureConsumer());
    }

    /**
     * One list per day from startTime to endTime (yyyy-MM-dd, inclusive), each with the logs whose
     * logStartDate falls on that day, in the order given. A range that cannot be read gives no
     * days.
     */
    static List<List<ArtWeekDataBean.ResultBean.Result7Bean>> groupByDay(
            List<ArtWeekDataBean.ResultBean.Result7Bean> logs, String startTime, String endTime) {
        List<List<ArtWeekDataBean.ResultBean.Result7Bean>> days = new ArrayList<>();
        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over
        // into the next month instead of failing to parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        try {
            day.setTime(format.parse(startTime));
            end.setTime(format.parse(endTime));
        } catch (ParseException | NullPointerException e) {
            LogUtils.e("周历日期错误：" + startTime + " " + endTime);
            return days;
        }
        // The range is inclusive: a Monday-to-Sunday range gives seven lists, the same start and
        // end gives one, and an end before the start gives none.
        while (!day.after(end)) {
            String date = format.format(day.getTime());
            List<ArtWeekDataBean.ResultBean.Result7Bean> dayLogs = new ArrayList<>();
            // Every day scans the whole log list, so the cost is days × logs; the order within a
            // day is the reply's order.
            for (ArtWeekDataBean.ResultBean.Result7Bean log : logs) {
                // A prefix match accepts "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss" alike. Logs with a
                // null date, or a date outside the range, land in no list and are dropped.
                if (log.getLogStartDate() != null && log.getLogStartDate().startsWith(date)) {
                    dayLogs.add(log);
                }
            }
            days.add(dayLogs);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The week poster's count and latest picture per category.
     */
    @Override
    public void getNum() {
        // There is no loading indicator here, unlike getWeekData, so this can run alongside it
        // without a second spinner.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyData/getWeekPicture", new HashMap<String, String>())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        mView.showNum(GsonUtils.getGson().fromJson(jsonString, HomeTypeBean.class));
                    }
                }, new FailureConsumer());
    }

    public void getPersonInfo() {
        Map<String, String> map = new HashMap<>();
        // userId is sent as read, while the token goes through CommonUtils.getStr first.
        map.put("token", CommonUtils.getStr(SharedPreferencesHelper.getToken()));
        map.put("userId", SharedPreferencesHelper.getUserId());
        MyApp.apiService(ApiService.class)
                .postServiceMap("tbUser/getUserDetail3", map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        mView.showInfo(GsonUtils.getGson().fromJson(jsonString, UserDetailBean.class));
                    }
                }, new FailureConsumer());
    }

    /**
     * Deletes the log with this id (the pages pass the log id) and tells the other lists, as the
     * entry detail screen does.
     */
    @Override
    public void deleteData(String logId) {
        Map<String, String> map = new HashMap<>();
        map.put("logId", logId);
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyLog/doDeleteLog", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        BaseBean bean = GsonUtils.getGson().fromJson(jsonString, BaseBean.class);
                        // The event is posted for every reply that reaches success(), before the
                        // view hears of it and whatever the BaseBean says.
                        EventBus.getDefault().post(new EntityDeleteEvent());
                        mView.deleteData(bean);
                    }
                }, new FailureConsumer());
    }

    /**
     * Moves the log to another day (logDate, yyyy-MM-dd) at the given place in that day.
     */
    @Override
    public void changePosition(String logId, String logDate, String index) {
        Map<String, String> map = new HashMap<>();
        map.put("logId", logId);
        map.put("logDate", logDate);
        map.put("index", index);
        postMove("jyLog/changePosition", map);
    }

    /**
     * Swaps the places (day and order) of two logs.
     */
    public void exchange(String logId, String otherLogId) {
        Map<String, String> map = new HashMap<>();
        map.put("logId", logId);
        map.put("otherLogId", otherLogId);
        postMove("jyLog/exchange", map);
    }

    /**
     * changePosition and exchange share this path and the single view callback changePosition, so
     * the view cannot tell which of the two finished.
     */
    private void postMove(String url, Map<String, String> map) {
        MyApp.apiService(ApiService.class)
                .postServiceMap(url, map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        mView.changePosition(GsonUtils.getGson().fromJson(jsonString, BaseBean.class));
                    }
                }, new FailureConsumer());
    }

    /**
     * Loads the publishable types for the add dialog of the day dateTime; the view gets the day
     * back to open the dialog on it.
     */
    public void getAddPicture(String dateTime) {
        MyApp.apiService(ApiService.class).getAddPic()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doFinally(() -> mView.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String jsonString) {
                        PublishPicBean publishPicBean = GsonUtils.getGson().fromJson(jsonString, PublishPicBean.class);
                        // An empty or missing list keeps the previous publishPicList and only
                        // shows a toast; the view is not told, so no dialog opens.
                        if (publishPicBean != null && publishPicBean.getList() != null && publishPicBean.getList().size() != 0) {
                            publishPicList = publishPicBean.getList();
                            mView.getAddPicture(dateTime);
                        } else {
                            ToastUtil.showShort("暂无可发布类型");
                        }
                    }
                }, new FailureConsumer());
    }
}
