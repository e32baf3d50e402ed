// Stand-in for the radish base library (not served here): builds an Intent with extras and starts
// it or returns it as a result; init(...) fills the @IntentData fields of an activity or fragment
// from the extras by reflection.
package com.radish.baselibrary.Intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    private Context mContext;
    private Intent mIntent;

    /** A new builder; call with(...) next. */
    public static IntentUtils getInstance() {
        return new IntentUtils();
    }

    /** Builds an intent that starts {@code cls} from {@code context}. */
    public IntentUtils with(Context context, Class<?> cls) {
        mContext = context;
        mIntent = new Intent(context, cls);
        return this;
    }

    /** Builds an intent with no target, to hand back as a result (setResultAndFinish). */
    public IntentUtils with() {
        mContext = null;
        mIntent = new Intent();
        return this;
    }

    public IntentUtils putString(String key, String value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public IntentUtils putStrings(String key, String[] value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public IntentUtils putInt(String key, int value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public IntentUtils putBoolean(String key, boolean value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public IntentUtils putSerializable(String key, Serializable value) {
        mIntent.putExtra(key, value);
        return this;
    }

    /** Puts a copy of the list as an ArrayList (its items must be Serializable); null stays null. */
    public IntentUtils putListSerializable(String key, List<?> list) {
        mIntent.putExtra(key, list == null ? null : new ArrayList<>(list));
        return this;
    }

    public void start() {
        if (!(mContext instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
    }

    /** Starts for a result; the context given to with(...) must be an Activity. */
    public void start(int requestCode) {
        ((Activity) mContext).startActivityForResult(mIntent, requestCode);
    }

    public void setResultAndFinish(Activity activity, int resultCode) {
        activity.setResult(resultCode, mIntent);
        activity.finish();
    }

    /** Fills the activity's @IntentData fields from the extras of its launch intent. */
    public static void init(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            inject(activity, intent.getExtras());
        }
    }

    /** Fills the activity's @IntentData fields from the extras of a returned intent. */
    public static void init(Activity activity, Intent data) {
        if (data != null) {
            inject(activity, data.getExtras());
        }
    }

    /** Fills the fragment's @IntentData fields from its arguments. */
    public static void init(Fragment fragment) {
        inject(fragment, fragment.getArguments());
    }

    /** Fills the fragment's @IntentData fields from the extras of a returned intent. */
    public static void init(Fragment fragment, Intent data) {
        if (data != null) {
            inject(fragment, data.getExtras());
        }
    }

    /**
     * Sets every @IntentData field (of the class and its superclasses) whose key is present in
     * the bundle; fields without an extra keep their value. A String extra is parsed into a
     * number field and a number extra is written into a String field.
     */
    private static void inject(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(IntentData.class)) {
                    continue;
                }
                String key = field.getName();
                if (!extras.containsKey(key)) {
                    continue;
                }
                Object value = convert(extras.get(key), field.getType());
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("cannot set @IntentData field " + field, e);
                }
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class && !(value instanceof String)) {
            return String.valueOf(value);
        }
        if (value instanceof String && type != String.class) {
            String s = ((String) value).trim();
            try {
                if (type == int.class || type == Integer.class) return Integer.parseInt(s);
                if (type == long.class || type == Long.class) return Long.parseLong(s);
                if (type == float.class || type == Float.class) return Float.parseFloat(s);
                if (type == double.class || type == Double.class) return Double.parseDouble(s);
                if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        return value;
    }
}
