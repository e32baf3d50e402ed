/*
 * Plain data holder for one item's detail: an array of ScheduleBean, one field each for several
 * other bean kinds, and an int type, each reached only through its getter and setter. No logic
 * here links the type value to which bean is filled, and unset beans stay null. The nested
 * RecommentWrapper holds a single list of Recomment under m1.
 */
package com.weltedor.recordingart.bean.tjDetail;

import com.weltedor.recordingart.bean.Recomment;

import java.util.ArrayList;

public class TuijianDetailBean {
    /**
     * The getter returns this same array reference, so changing its elements changes what this
     * bean holds.
     */
    private ScheduleBean[] scheduleBean;
    private SeriesBean seriesBean;
    private GameBean gameBean;
    private BookBean bookBean;
    private ShowBean showBean;
    private SportBean sportBean;
    private MovieBean movieBean;
    private ShuoShuoBean shuoShuoBean;

    /**
     * Stays 0 until setType is called, since nothing else assigns it.
     */
    private int type;

    public ShuoShuoBean getShuoShuoBean() {
        return shuoShuoBean;
    }

    public void setShuoShuoBean(ShuoShuoBean shuoShuoBean) {
        this.shuoShuoBean = shuoShuoBean;
    }

    public SeriesBean getSeriesBean() {
        return seriesBean;
    }

    public void setSeriesBean(SeriesBean seriesBean) {
        this.seriesBean = seriesBean;
    }

    public MovieBean getMovieBean() {
        return movieBean;
    }

    public void setMovieBean(MovieBean movieBean) {
        this.movieBean = movieBean;
    }

    public ScheduleBean[] getScheduleBean() {
        return scheduleBean;
    }

    public void setScheduleBean(ScheduleBean[] scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    public ShowBean getShowBean() {
        return showBean;
    }

    public void setShowBean(ShowBean showBean) {
        this.showBean = showBean;
    }

    public SportBean getSportBean() {
        return sportBean;
    }

    public void setSportBean(SportBean sportBean) {
        this.sportBean = sportBean;
    }

    public BookBean getBookBean() {
        return bookBean;
    }

    public void setBookBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }

    public GameBean getGameBean() {
        return gameBean;
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested class, so it can be created and filled without any TuijianDetailBean instance.
     */
    public static class RecommentWrapper {
        private ArrayList<Recomment> m1;

        /**
         * Returns the stored list itself, which is null until setM1 is called.
         */
        public ArrayList<Recomment> getM1() {
            return m1;
        }

        public void setM1(ArrayList<Recomment> m1) {
            this.m1 = m1;
        }
    }

}
