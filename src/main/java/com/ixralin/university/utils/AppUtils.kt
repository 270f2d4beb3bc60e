/*
 * Stateless helpers used across the app for text formatting, hashing, error-message extraction,
 * HTML link rendering, connectivity checks, fonts, layout ratios and notification bundles.
 * getPageDuration is the one stateful helper: it reads and resets a timestamp held on
 * BaseApplication.repo, so each call measures the time since the previous call. setTextViewHTML
 * parses HTML and hands each link span to makeLinkClickable before showing the result.
 */
package com.ixralin.university.utils

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.ixralin.university.R
import com.ixralin.university.base.BaseApplication
import com.ixralin.university.model.NotificationData
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object AppUtils {

    private const val TAG = "AppUtils"

    /**
     * Uppercases only the first character using the default locale and leaves the rest untouched,
     * so "hELLO" becomes "HELLO"; empty input returns an empty string.
     */
    fun getAutoCaps(str: String): String {
        var autoCapsStr = ""
        if (str != "") {
            autoCapsStr = str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        }
        return autoCapsStr
    }

    /**
     * BigInteger with signum 1 reads the digest as a positive number, and padStart puts back the
     * leading zeros that toString(16) drops, so the result is always 32 hex characters.
     */
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return BigInteger(1, md.digest(input.toByteArray()))
            .toString(16)
            .padStart(32, '0')
    }

    /**
     * Returns the "message" field of a JSON error body; a body that isn't JSON or has no such
     * field falls back to the localized server-error string.
     */
    fun errorHandler(response: String): String {
        return try {
            JSONObject(response).getString("message")
        } catch (ex: Exception) {
            ResourceUtils.getString(R.string.sever_error)
        }
    }

    /**
     * Lowercases each space-separated word and title-cases its first character, so "hELLO wORLD"
     * becomes "Hello World"; repeated spaces give empty words that stay empty, so the spacing is
     * kept.
     */
    fun String.capitalizeWords(): String = split(" ").joinToString(" ") { s ->
        var result = s.lowercase()
        if (result.isNotEmpty()) {
            result = result[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + result.substring(1)
        }
        result
    }

    // method for get current message according to time
    fun getGreetingMessage(): String {
        val c = Calendar.getInstance()
        // Hours 0-11 map to morning, 12-15 to afternoon, 16-20 to evening and 21-23 to night; for
        // example 15:59 is afternoon and 16:00 is evening.
        when (c[Calendar.HOUR_OF_DAY]) {
            in 0..11 -> return "Good morning"
            in 12..15 -> return "Good afternoon"
            in 16..20 -> return "Good evening"
            in 21..23 -> return "Good night"
        }
        return "Hello"
    }

    fun getTopics(from: String): String {
        // Removes every "/topics/" occurrence, so "/topics/news" becomes "news".
        return from.replace("/topics/", "")
    }

    fun setTextViewHTML(text: TextView, html: String?) {
        // html must not be null, because the !! throws on null.
        val sequence: CharSequence = HtmlCompat.fromHtml(html!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val strBuilder = SpannableStringBuilder(sequence)
        // Each URLSpan is swapped out before the text is set, and LinkMovementMethod is needed for
        // the spans to receive taps.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Puts a ClickableSpan over the same range with the same flags as the URLSpan, then removes
     * the URLSpan, so the text keeps a single link span.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                span.url
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Omits the province when it is null or empty, so ("Lyon", "", "France") gives "Lyon, France".
     */
    fun getBirthPlace(city: String, province: String?, country: String): String {
        return if (province.isNullOrEmpty())
            "$city, $country"
        else
            "$city, $province, $country"
    }

    /**
     * Returns whole seconds since the stored timestamp and resets it to now. A stored value of 0
     * returns 0. Both repo and pageInTime must be non-null, or the !! throws. For example, stored
     * 10,000 ms and now 14,500 ms gives 4, because toSeconds truncates.
     */
    fun getPageDuration(): Long {
        val repo = BaseApplication.repo!!
        val pageInTime = repo.pageInTime
        repo.pageInTime = System.currentTimeMillis()
        if (pageInTime!! > 0) {
            val diffInTime: Long = System.currentTimeMillis() - pageInTime
            return TimeUnit.MILLISECONDS.toSeconds(diffInTime)
        }

        return 0
    }

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport; no
     * active network or no capabilities returns false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    fun pixelsToSp(context: Context, px: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, context.resources.displayMetrics)
    }

    /**
     * customFontPath is relative to the assets folder.
     */
    fun getFontTypeface(context: Context, customFontPath: String): Typeface {
        return Typeface.createFromAsset(context.assets, customFontPath)
    }

    /**
     * The change is posted to the main looper, so callers on any thread are handled. The cast
     * needs the view to sit in a ConstraintLayout, or it throws inside the posted runnable.
     * aspectRatio uses the dimensionRatio format, such as "16:9".
     */
    fun setAspectRatioImage(imageView: ImageView, aspectRatio: String?) {
        val mainHandler = Handler(Looper.getMainLooper())
        val myRunnable = Runnable {
            val params: ConstraintLayout.LayoutParams =
                imageView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = aspectRatio
            imageView.layoutParams = params
        }
        mainHandler.post(myRunnable)
    }

    /**
     * Packs all fields into one Serializable NotificationData under the key "notificationData",
     * which readers must use to get it back.
     */
    fun getNotificationBundle(title: String, body: String, topicName: String, type: String,
                              image: String, appId: String, versionName: String,
                              releaseNote: String, apkPath: String, priority: String,
                              link: String): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(
            "notificationData",
            NotificationData(
                title, body, topicName, type, image, appId, versionName, releaseNote,
                apkPath, priority, link
            )
        )
        return bundle
    }
}
