package com.garsanex.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Date of the given time, as the ledgers send and show it: dd/MM/yyyy. */
    public static String changeDateFormatmili(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /** JSON that came as an escaped string: drops the escaping backslashes. */
    public static String replaceBackSlash(String text) {
        return text.replace("\\", "");
    }

    public static <T> List<T> getList(String json, Class<T> cls) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
