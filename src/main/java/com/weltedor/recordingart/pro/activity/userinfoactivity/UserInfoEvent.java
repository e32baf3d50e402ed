/*
 * Declares an empty class with no fields or methods.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

public class UserInfoEvent {
}
