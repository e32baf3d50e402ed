/*
 * Caches four id-to-name lookup tables, for area, year, game produce and platform, each built from
 * a JSON tag list fetched through ApiService. prepare starts all four requests. Each init method
 * returns early while its own request is in flight, parses the response into a TypeListBean,
 * flattens top-level entries and their nested entries into a fresh map, and sets a success flag.
 * The getters read a map only once its flag is set; before that they start a load and return an
 * empty string, so callers must treat "" as not loaded yet.
 */
package com.weltedor.recordingart.util;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataPreparerUtil {

    /**
     * Success flags become true only after a map is fully filled, and nothing here sets them back
     * to false, so once a table has loaded its getter never refetches it.
     */
    private static boolean sInitAreaSuccess, sInitPlatformSuccess, sInitYearSuccess,
            sInitGameProduceSuccess;

    /**
     * In-flight guards: set in doOnSubscribe and cleared in doFinally, which runs on success,
     * error or disposal. A second init call made while a request is pending returns without
     * sending a duplicate request.
     */
    private static boolean sIsLoadingArea, sIsLoadingPlatform, sIsLoadingYear,
            sIsLoadingProduce;

    /**
     * Maps from id to display name. Each is replaced with a new HashMap on every successful load
     * rather than merged, so ids from an earlier response do not survive.
     */
    private static HashMap<Integer, String> sAreaInfoMap, sYearInfoMap, sGameProduceMap,
            sPlatformMap;

    /**
     * The four requests are independent, so they may complete in any order and one failing does
     * not block the others.
     */
    public static void prepare() {
        initArea();
        initYearInfo();
        initGameProduce();
        initPlatform();
    }

    private static void initPlatform() {
        if (sIsLoadingPlatform) {
            return;
        }
        MyApp.apiService(ApiService.class).getBroadcastTag()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> sIsLoadingPlatform = true)
                .doFinally(() -> sIsLoadingPlatform = false)
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        TypeListBean listBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                        // A missing top-level list is replaced with an empty one, so the result is
                        // an empty map with the success flag set, and lookups then throw instead
                        // of returning "".
                        if (listBean.getList() == null) {
                            listBean.setList(new ArrayList<>());
                        }
                        List<TypeListBean.ListBean> list = listBean.getList();

                        sPlatformMap = new HashMap<>();
                        for (int i = 0; i < list.size(); i++) {
                            sPlatformMap.put(list.get(i).getId(), list.get(i).getName());
                            TypeListBean.ListBean l = list.get(i);
                            // Two levels are flattened into one map. Example: an entry with id 1,
                            // name "A" and a nested entry with id 2, name "B" yields {1:"A",
                            // 2:"B"}. A nested id equal to an earlier id overwrites its name,
                            // because puts run parent first, then children.
                            for (int j = 0; j < l.getList().size(); j++) {
                                sPlatformMap.put(l.getList().get(j).getId(), l.getList().get(j).getName());
                            }
                        }

                        // Set only after the loop, so getters keep returning "" until the whole
                        // map is built.
                        sInitPlatformSuccess = true;
                    }
                }, new FailureConsumer());
    }

    private static void initGameProduce() {
        if (sIsLoadingProduce) {
            return;
        }
        MyApp.apiService(ApiService.class).getTagList3Game()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> sIsLoadingProduce = true)
                .doFinally(() -> sIsLoadingProduce = false)
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        TypeListBean listBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                        if (listBean.getList() == null) {
                            listBean.setList(new ArrayList<>());
                        }
                        List<TypeListBean.ListBean> list = listBean.getList();

                        sGameProduceMap = new HashMap<>();
                        for (int i = 0; i < list.size(); i++) {
                            sGameProduceMap.put(list.get(i).getId(), list.get(i).getName());
                            TypeListBean.ListBean l = list.get(i);
                            // Same two-level flattening as the platform table; later duplicate ids
                            // replace earlier names.
                            for (int j = 0; j < l.getList().size(); j++) {
                                sGameProduceMap.put(l.getList().get(j).getId(), l.getList().get(j).getName());
                            }
                        }

                        sInitGameProduceSuccess = true;
                    }
                }, new FailureConsumer());
    }

    private static void initYearInfo() {
        if (sIsLoadingYear) {
            return;
        }
        MyApp.apiService(ApiService.class).getTagList()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> sIsLoadingYear = true)
                .doFinally(() -> sIsLoadingYear = false)
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        TypeListBean listBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                        if (listBean.getList() == null) {
                            listBean.setList(new ArrayList<>());
                        }
                        List<TypeListBean.ListBean> list = listBean.getList();
                        // Year data merges a second list into the same map after the first; like
                        // list, a missing list2 is treated as empty.
                        List<TypeListBean.ListBean> list2 = listBean.getList2();
                        if (list2 == null) {
                            list2 = new ArrayList<>();
                        }
                        // The first list fills the map before list2 is merged in, so when both
                        // contain id 5, the name from list2 wins.
                        sYearInfoMap = new HashMap<>();
                        for (int i = 0; i < list.size(); i++) {
                            sYearInfoMap.put(list.get(i).getId(), list.get(i).getName());
                            TypeListBean.ListBean l = list.get(i);
                            for (int j = 0; j < l.getList().size(); j++) {
                                sYearInfoMap.put(l.getList().get(j).getId(), l.getList().get(j).getName());
                            }
                        }

                        // list2 entries and their nested entries are flattened the same way as
                        // list.
                        for (int i = 0; i < list2.size(); i++) {
                            sYearInfoMap.put(list2.get(i).getId(), list2.get(i).getName());
                            TypeListBean.ListBean l = list2.get(i);
                            for (int j = 0; j < l.getList().size(); j++) {
                                sYearInfoMap.put(l.getList().get(j).getId(), l.getList().get(j).getName());
                            }
                        }

                        sInitYearSuccess = true;

                    }
                }, new FailureConsumer());
    }

    private static void initArea() {
        if (sIsLoadingArea) {
            return;
        }
        MyApp.apiService(ApiService.class).getTagList2()
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> sIsLoadingArea = true)
                .doFinally(() -> sIsLoadingArea = false)
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        TypeListBean listBean = GsonUtils.getGson().fromJson(s, TypeListBean.class);
                        if (listBean.getList() == null) {
                            listBean.setList(new ArrayList<>());
                        }
                        // The map is created before the list is read; the flattening that follows
                        // matches the other three tables.
                        sAreaInfoMap = new HashMap<>();
                        List<TypeListBean.ListBean> list = listBean.getList();

                        for (int i = 0; i < list.size(); i++) {
                            sAreaInfoMap.put(list.get(i).getId(), list.get(i).getName());
                            TypeListBean.ListBean l = list.get(i);
                            for (int j = 0; j < l.getList().size(); j++) {
                                sAreaInfoMap.put(l.getList().get(j).getId(), l.getList().get(j).getName());
                            }
                        }
                        // After this flag is set, getAreaNameById stops triggering loads.
                        sInitAreaSuccess = true;
                    }
                }, new FailureConsumer());
    }

    /**
     * Has three outcomes. Before the area table has loaded, it starts initArea and returns "", or
     * only returns "" if a request is already pending. After loading, an unknown id such as 7
     * throws an Exception with "Can not find", and a known id returns its name.
     */
    public static String getAreaNameById(int id) throws Exception {
        if (!sInitAreaSuccess) {
            initArea();
            return "";
        }
        if (sAreaInfoMap == null || !sAreaInfoMap.containsKey(id)) {
            throw new Exception("Can not find");
        }
        return sAreaInfoMap.get(id);
    }

    /**
     * Same contract as getAreaNameById, against the year map, which merges both of the response's
     * lists.
     */
    public static String getYearInfoById(int yearId) throws Exception {
        if (!sInitYearSuccess) {
            initYearInfo();
            return "";
        }
        if (sYearInfoMap == null || !sYearInfoMap.containsKey(yearId)) {
            throw new Exception("Can not find");
        }
        return sYearInfoMap.get(yearId);
    }

    /**
     * Same contract as getAreaNameById, against the game produce map; a call before loading
     * returns "" and starts getTagList3Game.
     */
    public static String getGameProduceById(int produceId) throws Exception {
        if (!sInitGameProduceSuccess) {
            initGameProduce();
            return "";
        }
        if (sGameProduceMap == null || !sGameProduceMap.containsKey(produceId)) {
            throw new Exception("Can not find");
        }
        return sGameProduceMap.get(produceId);
    }

    /**
     * Same contract as getAreaNameById, against the platform map; a call before loading returns ""
     * and starts getBroadcastTag.
     */
    public static String getPlatformById(int id) throws Exception {
        if (!sInitPlatformSuccess) {
            initPlatform();
            return "";
        }
        if (sPlatformMap == null || !sPlatformMap.containsKey(id)) {
            throw new Exception("Can not find");
        }
        return sPlatformMap.get(id);
    }
}
