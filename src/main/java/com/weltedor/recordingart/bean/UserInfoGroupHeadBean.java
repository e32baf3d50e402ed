/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.weltedor.recordingart.bean;

public class UserInfoGroupHeadBean {
}
