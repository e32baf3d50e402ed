/*
 * Reads a text file from the app's assets and converts JSON text into an instance of a given model
 * class with Gson.
 */
package com.weltedor.recordingart.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocalJsonResolutionUtils {
    /**
     * 读取assets目錄下的json文件
     * @param context  上下文对象
     * @param fileName 文件名
     * @return stringBuilder
     */
    public static String getJson(Context context, String fileName){
        StringBuilder stringBuilder=new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager=context.getAssets();
        //通过管理器打开文件并读取
        try {
            BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(assetManager.open(fileName),"utf-8"));
            String line;
            while ((line=bufferedReader.readLine())!=null){
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 解析json
     * @param json   Json数据
     * @param classBase 数据模型
     */
    public static <T> T JsonToObject(String json, Class<T> classBase) {
        return new Gson().fromJson(json, classBase);
    }
}
