/*
 * Reads a text asset into one string; readLine drops line breaks, so lines are joined with nothing
 * between them.
 */
package com.priletro.android.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException, a missing file included, the trace is printed and whatever was
            // read so far, possibly "", is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
