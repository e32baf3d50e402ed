package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * Another user's home page: per-category log counts (1 movie, 2 series, 3 show, 4 sport, 5 book,
 * 6 game), the follow state ("0" following, compared with UserHomeActivity's constants) and profile.
 */
public class UserHomeBean implements Serializable {

    /**
     * The suffix is the category number: number1 is movie and number6 is game. Each count is a
     * primitive, so it reads 0 when the reply gives none.
     */
    private int number1;
    private int number2;
    private int number3;
    private int number4;
    private int number5;
    private int number6;
    /**
     * Text, so compare it as a string with "0" and the constants of UserHomeActivity rather than
     * casting it to a number.
     */
    private String friendStatus;
    private String userName;
    private String userSex;
    private String userCity;

    public int getNumber1() {
        return number1;
    }

    public int getNumber2() {
        return number2;
    }

    public int getNumber3() {
        return number3;
    }

    public int getNumber4() {
        return number4;
    }

    public int getNumber5() {
        return number5;
    }

    public int getNumber6() {
        return number6;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserCity() {
        return userCity;
    }
}
