package com.weltedor.recordingart.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tag/type lists for the pickers and the filter chips. list holds the groups (ListBean), each
 * with its options (ListBeanX) that carry the selection. For games (type 6) there is one more
 * level: list holds the game tabs, their ListBeanX are the groups and those hold the options.
 * Ids are joined with "," for the server; names with "、" for display.
 */
public class TypeListBean implements Serializable {

    private List<ListBean> list;
    private List<ListBean> list2;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getList2() {
        return list2;
    }

    public void setList2(List<ListBean> list2) {
        this.list2 = list2;
    }

    /**
     * Builds beans from a comma-separated id string and the matching names (separated by "," as
     * the server sends them, or by "、" as they are shown), pairing them by position. Blank ids
     * are skipped, and an id that is not a number is skipped too. An empty ids string gives an
     * empty list. For example, ids "1,2" with names "A,B" give (A,1) and (B,2).
     */
    public static List<ListBean> getListByVaule(String ids, String names) {
        List<ListBean> typeList = new ArrayList<>();
        // Null and "" both return a new empty list at once, so the result is never null.
        if (TextUtils.isEmpty(ids)) return typeList;
        String[] splits = ids.split(",");
        // Names may be split on either separator, so a display string from getValueByName pairs
        // back up. With no names, every bean gets "" as its name.
        String[] nameSplits = TextUtils.isEmpty(names) ? new String[0] : names.split("[,、]");
        for (int i = 0; i < splits.length; i++) {
            String id = splits[i].trim();
            // Blank pieces still use up their position, so names pair by index in the ids string.
            // For example, ids "1,,2" with names "A,B,C" give (A,1) and (C,2).
            if (TextUtils.isEmpty(id)) continue;
            try {
                // Extra ids beyond the names get "". An id that is not a number, or is too large
                // for int, is dropped: "1,x,3" gives ids 1 and 3.
                typeList.add(new ListBean(nameSplits.length > i ? nameSplits[i].trim() : "", Integer.parseInt(id)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return typeList;
    }

    /**
     * Marks the options of the groups in list that are among the picks in result (see
     * isPicked) as selected, and the others as not selected. Returns list itself.
     */
    public static List<ListBean> getUpdateListById(List<ListBean> list, List<ListBean> result) {
        // A null list is returned as null. A null result unselects every option, because isPicked
        // gives false.
        if (list == null) return list;
        for (ListBean group : list) {
            // Every option is rewritten, so an option picked earlier but absent from result is
            // cleared rather than kept.
            updateSelect(group.getList(), result);
        }
        return list;
    }

    /**
     * As getUpdateListById, for the list of the given type. A game list (type 6) has the groups
     * one level down, inside the game tabs, so their options are marked there.
     */
    public static List<ListBean> getUpdateListById2(List<ListBean> list, List<ListBean> result, int type) {
        // A null list, or any type but 6, takes the flat path.
        if (list == null || type != 6) return getUpdateListById(list, result);
        for (ListBean tab : list) {
            // A tab without groups is skipped so that the loop does not fail on it.
            if (tab.getList() == null) continue;
            for (ListBean.ListBeanX group : tab.getList()) {
                updateSelect(group.list, result);
            }
        }
        return list;
    }

    private static void updateSelect(List<ListBean.ListBeanX> options, List<ListBean> result) {
        if (options == null) return;
        for (ListBean.ListBeanX option : options) {
            option.setSelect(isPicked(option, result));
        }
    }

    /**
     * An option is picked when result has a bean with its id; an option of the user's own
     * (id 0 or less) must match by name as well.
     */
    private static boolean isPicked(ListBean.ListBeanX option, List<ListBean> result) {
        if (result == null) return false;
        for (ListBean picked : result) {
            // The ids must match. For ids of 0 or less the names must match too, so two typed-in
            // entries that both have id 0, "A" and "B", are not mistaken for each other.
            if (picked.getId() == option.getId()
                    && (option.getId() > 0 || TextUtils.equals(picked.getName(), option.getName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the ids with ",", e.g. "3,5". An empty or null list gives "".
     */
    public static String getValueById(List<ListBean> listBeans) {
        if (listBeans == null || listBeans.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (ListBean listBean : listBeans) {
            sb.append(listBean.getId()).append(",");
        }
        // The list is known to be non-empty here, so there is always a trailing comma to cut: 3
        // and 5 build "3,5," and that becomes "3,5".
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Joins the names with "、", e.g. "A、B". An empty or null list gives "".
     */
    public static String getValueByName(List<ListBean> listBeans) {
        if (listBeans == null || listBeans.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (ListBean listBean : listBeans) {
            sb.append(listBean.getName()).append("、");
        }
        // The separator is a single character, so cutting one character removes it. A null name is
        // appended as "null".
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * The names of all the lists, joined with "、" as one text. Empty lists add nothing.
     */
    public static String getValueByNameList(List<? extends List<ListBean>> listList) {
        // Empty or null inner lists add nothing, so no doubled separator appears.
        return getValueByName(getValueByList(listList));
    }

    /**
     * All the beans of the lists in one list, in order.
     */
    public static List<ListBean> getValueByList(List<? extends List<ListBean>> listList) {
        // A new list on every call. The inner lists are only read and never changed.
        List<ListBean> all = new ArrayList<>();
        if (listList == null) return all;
        for (List<ListBean> listBeans : listList) {
            if (listBeans != null) all.addAll(listBeans);
        }
        return all;
    }

    /**
     * Joins the names of the selected options with ",", e.g. the picked years "2020,2019". None
     * selected gives "".
     */
    public static String getValueByNameSelectedListBeanX(List<ListBean.ListBeanX> listBeanXES) {
        if (listBeanXES == null) return "";
        StringBuilder sb = new StringBuilder();
        for (ListBean.ListBeanX listBeanX : listBeanXES) {
            if (listBeanX.isSelect()) {
                sb.append(listBeanX.getName()).append(",");
            }
        }
        // A trailing comma exists only when something was appended. With nothing selected the
        // result is "".
        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
    }

    /**
     * A group of options (or a filter chip). A chip keeps the options the user picked in
     * typeBackList, and getValueById gives their ids for the request. image is the drawable of a
     * fixed tag (e.g. the watch count), icon a picture path from the server. unable greys a chip
     * out, showAll tells whether a group is unfolded, guest marks a name the user typed in.
     */
    public static class ListBean implements Serializable {

        /**
         * 0 unless it is set. A typed-in entry keeps 0 or less, and isPicked then matches it by
         * name.
         */
        private int id;
        private String name;
        /**
         * A drawable resource id, which is 0 when the chip has none.
         */
        private int image;
        private String icon;
        private boolean guest;
        private boolean showAll;
        private boolean unable;
        private List<ListBeanX> list;
        private List<ListBean> typeBackList;

        public ListBean() {
        }

        public ListBean(String name) {
            this.name = name;
        }

        public ListBean(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public ListBean(String name, int id, int image) {
            this.name = name;
            this.id = id;
            this.image = image;
        }

        public ListBean(String name, int id, List<ListBean> typeBackList) {
            this.name = name;
            this.id = id;
            // The list is stored by reference, not copied, so later changes made by the caller
            // show up in getValueById.
            this.typeBackList = typeBackList;
        }

        /**
         * A new bean from an option, with its id and name, and a new list holding the option's
         * own options (a game group).
         */
        public ListBean(ListBeanX listBeanX) {
            this.id = listBeanX.getId();
            this.name = listBeanX.getName();
            // A copy of the list, so adding or removing items leaves the option's own list
            // untouched. The option objects themselves are shared, so a change to select shows up
            // in both.
            this.list = listBeanX.list == null ? null : new ArrayList<>(listBeanX.list);
        }

        /**
         * The ids of the picked options joined with ",", "" when none were picked.
         */
        public String getValueById() {
            // A null or empty typeBackList gives "".
            return TypeListBean.getValueById(typeBackList);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImage() {
            return image;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isGuest() {
            return guest;
        }

        public void setGuest(boolean guest) {
            this.guest = guest;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public boolean isUnable() {
            return unable;
        }

        public void setUnable(boolean unable) {
            this.unable = unable;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * An option of a group; select tells whether the user picked it. An option the user typed
         * in has no id from the server (0 or less). In a game list an option is a group and holds
         * the options in list.
         */
        public static class ListBeanX implements Serializable {

            /**
             * 0 or less for an option the user typed in. See isPicked.
             */
            private int id;
            private String name;
            /**
             * Overwritten by updateSelect on every update, so any value set earlier is lost.
             */
            private boolean select;
            private List<ListBeanX> list;

            public ListBeanX() {
            }

            public ListBeanX(String name) {
                this.name = name;
            }

            public ListBeanX(int id, String name) {
                this.id = id;
                this.name = name;
            }

            /**
             * A new option from a bean, with its id and name, and a new list holding the bean's
             * options.
             */
            public ListBeanX(ListBean listBean) {
                this.id = listBean.getId();
                this.name = listBean.getName();
                // A copy of the list, so adding or removing items leaves the bean's own list
                // untouched. The options in it are still shared.
                this.list = listBean.getList() == null ? null : new ArrayList<>(listBean.getList());
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
