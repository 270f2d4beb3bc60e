/*
 * Supplies page JSON and icons from the app's assets; the home page is also cached in preferences
 * through AppRepository. getCache prefers the stored home cache and falls back to the bundled
 * asset default/<pageId>.json, while setCache writes serialized Data lists back for home only.
 * getCache replaces the shared appRepository field on every call, so that field is set only once
 * getCache has run.
 */
package com.ixralin.university.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import com.ixralin.university.local.AppRepository
import com.ixralin.university.local.sharedpreference.AppPreferenceDataSource
import com.ixralin.university.model.Data
import com.google.gson.GsonBuilder
import java.io.IOException
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

object CacheUtils {
    private var DEFAULT_FOLDER = "default/"
    private var EXTENSION = ".json"
    private var DEFAULT_ICON_FOLDER = "default/icon/"
    private var IMG_EXTENSION = ".png"

    lateinit var appRepository: AppRepository
    /**
     * For pages other than home the asset is always read; a missing asset makes open throw an
     * IOException.
     */
    fun getCache(context: Context, pageId: String): String {

        appRepository = AppRepository(AppPreferenceDataSource(context))
        if (pageId == "home") {
            var cache = appRepository.homeCache
            if (cache.isEmpty()) {
                cache = context.loadJSONFromAssets(pageId)
            }
            return cache
        } else {
            return context.loadJSONFromAssets(pageId)
        }
    }

    /**
     * Only "home" is persisted; other page ids are just logged.
     */
    fun setCache(appRepository: AppRepository, pageId: String, component: List<Data>) {
        val gson = GsonBuilder().create()
        val data = gson.toJson(component)
        when (pageId) {
            "home" -> {
                appRepository.homeCache = data
            }
            else -> {
                Log.i("pageId", data)
            }
        }
    }

    fun getJsonData(context: Context, pageId: String): String {
        return context.loadJSONFromAssets(pageId)
    }

    /**
     * Builds the asset path, so "home" becomes "default/home.json", then reads the whole file as
     * text; use closes the reader.
     */
    fun Context.loadJSONFromAssets(fileName: String): String {
        return applicationContext.assets.open("$DEFAULT_FOLDER$fileName$EXTENSION").bufferedReader().use { it.readText() }
    }

    /**
     * Returns the drawable id looked up by name in the fixed package, or 0 when an exception is
     * caught.
     */
    fun loadImage(context: Context, local: String?, ivLogo: ImageView): Int  {
        var resourceId = 0
        try {
            resourceId = context.resources.getIdentifier(local, "drawable", "com.ixralin.university")
            ivLogo.setImageResource(resourceId)
        } catch (e: Exception) {
            Log.d("loadImage", "$e")
            resourceId = 0
        }
        return resourceId
    }


    /**
     * An IOException returns null, but a null fileName throws from !!, which is not caught.
     */
    fun readJSONFromAsset(activity: Activity, fileName: String?): String? {
        var json = ""
        try {
            val inputStream: InputStream = activity.assets.open(fileName!!)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Opens default/icon/<fileName>.png. If open fails, istr stays null and decodeStream(null)
     * returns null, so callers must handle a null bitmap.
     */
    fun getBitmapFromAssets(context: Context, fileName: String?): Bitmap? {
        val assetManager = context.assets
        var istr: InputStream? = null
        try {
            istr = assetManager.open("$DEFAULT_ICON_FOLDER$fileName$IMG_EXTENSION")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val bitmap = BitmapFactory.decodeStream(istr)
        istr?.close()
        return bitmap
    }

    /**
     * Inserts jsonObj at pos and shifts later items right. For example, [a,b,c] at pos 1 goes
     * [a,b,c,c], then [a,b,b,c], then [a,x,b,c]. When pos equals the length, the object is
     * appended.
     */
    fun addToPos(pos: Int, jsonObj: JSONObject?, jsonArr: JSONArray): JSONArray {
        // Shift the elements after pos one slot to the right, starting from the end
        for (i in jsonArr.length() downTo pos + 1) {
            jsonArr.put(i, jsonArr[i - 1])
        }
        return jsonArr.put(pos, jsonObj)
    }
}
