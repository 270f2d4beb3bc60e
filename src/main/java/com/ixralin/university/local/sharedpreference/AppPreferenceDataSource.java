/*
 * Stores app-wide state in one private SharedPreferences file named by PREF_NAME and implements
 * AppDataSource on top of it. This state covers login flags, user and order identifiers, tip
 * settings, screen sizes and cached page text. Each setter opens an editor, puts one typed value
 * under a constant from PreferenceKeys and calls apply(), which updates the in-memory map at once
 * and writes to disk in the background. Each getter reads the same key back with a fixed default,
 * so a key that was never written, or was wiped by delete(), yields that default instead of null.
 * The generic save/get overloads send arbitrary objects through Gson as JSON strings in the same
 * file. A key must be read with the same type it was written with, because SharedPreferences
 * getters throw ClassCastException on a type mismatch.
 */
package com.ixralin.university.local.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixralin.university.local.AppDataSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Implements PreferenceKeys only to use its key constants without qualification; the key strings,
 * not the constant names, identify data on disk, so changing a string leaves values already saved
 * under the old one unreachable.
 */
public class AppPreferenceDataSource implements AppDataSource, PreferenceKeys {

    /**
     * Single handle, obtained once in the constructor; every method reads and writes through it,
     * so all state here lives in one preference file.
     */
    private final SharedPreferences sharedPreferences;

    @Override
    public void delete() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in the file, not just the caches: login flags, tokens and ids all fall
        // back to their getter defaults, for example isRefresh() becomes true and getUserId()
        // becomes "0". Within one editor, clear() runs before any puts, so it cannot erase values
        // put in the same commit.
        editor.clear();
        editor.apply();
    }

    /**
     * Generic writers for callers that choose the key at runtime; each one makes the same
     * single-key commit as the typed setters below.
     */
    public void save(String param, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(param, value);
        editor.apply();
    }

    public void save(String param, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Passing null for value removes the key, as SharedPreferences defines putString with
        // null, so a later read returns the reader's default.
        editor.putString(param, value);
        editor.apply();
    }


    public void save(String param, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(param, value);
        editor.apply();
    }

    /**
     * Serializes any value to JSON with a new Gson and stores it through the String overload. A
     * String argument never lands here, because save(String, String) is more specific. A boxed
     * Boolean or Integer does land here, because overload resolution tries reference widening to
     * Object before unboxing. It is then stored as JSON text such as "true" and must be read back
     * with getString or get, not getBoolean or getInt.
     */
    public void save(String param, Object value) {
        save(param, new Gson().toJson(value));
    }

    /**
     * Reads the JSON stored under param and maps it onto class c. A missing key gives null from
     * getString, and Gson returns null for null input, so the result is null rather than an
     * exception. A key holding a non-String value throws ClassCastException instead.
     */
    public Object get(String param, Class c) {
        return new Gson().fromJson(sharedPreferences.getString(param, null), c);
    }

    /**
     * Same as get(String, Class) but takes a TypeToken, whose getType() keeps generic arguments,
     * such as a List's element type, that a raw Class would drop.
     */
    private Object get(String param, TypeToken typeToken) {
        return new Gson().fromJson(sharedPreferences.getString(param, null), typeToken.getType());
    }

    public AppPreferenceDataSource(Context context) {
        // MODE_PRIVATE limits the file to this app. Within one process Android returns the same
        // SharedPreferences object for the same name, so separate instances of this class see each
        // other's writes at once.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveIsLoggedIn(boolean isLoggedIn) {
        // Chained edit().put().apply() is the same one-key commit as the save overloads. apply()
        // returns before the disk write, so later reads in this process see the value immediately.
        sharedPreferences.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply();
    }

    @Override
    public boolean isLoggedIn() {
        // Defaults to false, so a fresh install or a cleared file reads as logged out.
        return sharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }

    @Override
    public void saveIsGuestLoggedIn(boolean isLoggedIn) {
        // Kept under its own key, independent of IS_LOGGED_IN; nothing here resets one flag when
        // the other is set, so both can read true together.
        sharedPreferences.edit().putBoolean(IS_GUEST_LOGGED_IN, isLoggedIn).apply();
    }

    @Override
    public boolean isGuestLoggedIn() {
        return sharedPreferences.getBoolean(IS_GUEST_LOGGED_IN, false);
    }

    @Override
    public void setShownIntro(boolean value) {
        sharedPreferences.edit().putBoolean(IS_INTRO, value).apply();
    }

    @Override
    public boolean isShownIntro() {
        // Defaults to false until setShownIntro(true) is called, and again after delete().
        return sharedPreferences.getBoolean(IS_INTRO, false);
    }

    @Override
    public void setUserId(String userId) {
        sharedPreferences.edit().putString(USER_ID, userId).apply();
    }

    @Override
    public String getUserId() {
        // Defaults to the string "0" rather than the empty string the other id getters use, so a
        // caller checking for an unset user must compare with "0".
        return sharedPreferences.getString(USER_ID, "0");
    }

    @Override
    public void setName(String name) {
        sharedPreferences.edit().putString(NAME, name).apply();
    }

    @Override
    public String getEmail() {
        // Returns "" when unset. setEmail further down writes this key through save(), yet it
        // still stores the raw string.
        return sharedPreferences.getString(EMAIL, "");
    }

    @Override
    public void setEventId(String eventId) {
        sharedPreferences.edit().putString(EVENT_ID, eventId).apply();
    }

    @Override
    public String getEventId() {
        return sharedPreferences.getString(EVENT_ID, "");
    }

    @Override
    public void setPreOrder(boolean preOrder) {
        sharedPreferences.edit().putBoolean(PRE_ORDER_AVAILABLE, preOrder).apply();
    }

    @Override
    public Boolean getPreOrder() {
        // Reads a primitive and boxes it, so the returned Boolean is never null.
        return sharedPreferences.getBoolean(PRE_ORDER_AVAILABLE, false);
    }

    @Override
    public void setIsRefresh(boolean refresh) {
        sharedPreferences.edit().putBoolean(IS_REFRESH, refresh).apply();
    }

    @Override
    public boolean isRefresh() {
        // Defaults to true, the only boolean getter here that does, so after install or delete() a
        // refresh is reported as due until setIsRefresh(false) is called.
        return sharedPreferences.getBoolean(IS_REFRESH, true);
    }

    @Override
    public void setRefreshTime(Long time) {
        // Unboxes the Long argument, so passing null throws NullPointerException. The same holds
        // for every setter here that takes a Long, Integer or Boolean wrapper.
        sharedPreferences.edit().putLong(REFRESH_TIME, time).apply();
    }

    @Override
    public Long getRefreshTime() {
        // 300 * 1000 is computed in int as 300000 and then widened to long; the product fits
        // easily in int range.
        return sharedPreferences.getLong(REFRESH_TIME, 300 * 1000);
    }

    @Override
    public void setSectionId(String sectionId) {
        sharedPreferences.edit().putString(SECTION_ID, sectionId).apply();
    }

    @Override
    public String getSectionId() {
        return sharedPreferences.getString(SECTION_ID, "");
    }

    @Override
    public void setRowId(String rowId) {
        sharedPreferences.edit().putString(ROW_ID, rowId).apply();
    }

    @Override
    public String getRowId() {
        return sharedPreferences.getString(ROW_ID, "");
    }

    @Override
    public void setSeatId(String seatId) {
        sharedPreferences.edit().putString(SEAT_ID, seatId).apply();
    }

    @Override
    public String getSeatId() {
        return sharedPreferences.getString(SEAT_ID, "");
    }

    @Override
    public void setUniqueSeatId(String seatId) {
        // Uses its own key, SEAT_UNIQUE_ID, separate from SEAT_ID, so setSeatId and
        // setUniqueSeatId never overwrite each other.
        sharedPreferences.edit().putString(SEAT_UNIQUE_ID, seatId).apply();
    }

    @Override
    public String getUniqueSeatId() {
        return sharedPreferences.getString(SEAT_UNIQUE_ID, "");
    }

    @Override
    public void setDeliveryMethod(String deliveryMethod) {
        sharedPreferences.edit().putString(DELIVERY_METHOD, deliveryMethod).apply();
    }

    @Override
    public String getDeliveryMethod() {
        return sharedPreferences.getString(DELIVERY_METHOD, "");
    }

    @Override
    public void setOrderId(String orderId) {
        sharedPreferences.edit().putString(ORDER_ID, orderId).apply();
    }

    @Override
    public String getOrderId() {
        return sharedPreferences.getString(ORDER_ID, "");
    }

    @Override
    public void setLocationId(String locationId) {
        sharedPreferences.edit().putString(LOCATION_ID, locationId).apply();
    }

    @Override
    public String getLocationId() {
        return sharedPreferences.getString(LOCATION_ID, "");
    }

    @Override
    public void setTapIn2Name(String name) {
        // TAP_IN_NAME and TAP_IN_EMAIL are separate from NAME and EMAIL, so these values and the
        // account name and email are stored independently.
        sharedPreferences.edit().putString(TAP_IN_NAME, name).apply();
    }

    @Override
    public void setTapIn2Email(String email) {
        sharedPreferences.edit().putString(TAP_IN_EMAIL, email).apply();
    }

    @Override
    public String getTapIn2Name() {
        return sharedPreferences.getString(TAP_IN_NAME, "");
    }

    @Override
    public String getTapIn2Email() {
        return sharedPreferences.getString(TAP_IN_EMAIL, "");
    }

    @Override
    public void setFCMId(String fcm) {
        // Empty string when unset, so callers can test with isEmpty() rather than for null.
        sharedPreferences.edit().putString(FCM_ID, fcm).apply();
    }

    @Override
    public String getFCMId() {
        return sharedPreferences.getString(FCM_ID, "");
    }

    @Override
    public void setMessage(String messageList) {
        sharedPreferences.edit().putString(MESSAGE_LIST, messageList).apply();
    }

    @Override
    public String getMessage() {
        // Defaults to "[]", an empty JSON array, so a JSON array parser sees zero items rather
        // than an empty string. The list caches further down use the same default, while the page
        // caches default to "".
        return sharedPreferences.getString(MESSAGE_LIST, "[]");
    }

    @Override
    public void setCurrentPage(String page) {
        sharedPreferences.edit().putString(CURRENT_PAGE, page).apply();
    }

    @Override
    public String getCurrentPage() {
        return sharedPreferences.getString(CURRENT_PAGE, "");
    }

    @Override
    public void setPreviousScreen(String mPreviousPage) {
        // Stored under PREVIOUS_PAGE, whose key string is "PreviousPage" with a capital P; reads
        // from anywhere else must match that case exactly.
        sharedPreferences.edit().putString(PREVIOUS_PAGE, mPreviousPage).apply();
    }

    @Override
    public String getPreviousScreen() {
        return sharedPreferences.getString(PREVIOUS_PAGE, "");
    }

    @Override
    public void setMemberId(String memberId) {
        sharedPreferences.edit().putString(MEMBER_ID, memberId).apply();
    }

    @Override
    public String getMemberId() {
        return sharedPreferences.getString(MEMBER_ID, "");
    }

    @Override
    public void setTMAccessToken(String token) {
        sharedPreferences.edit().putString(TM_TOKEN, token).apply();
    }

    @Override
    public String getTMAccessToken() {
        // Returns "" when no token was stored or after delete(), never null.
        return sharedPreferences.getString(TM_TOKEN, "");
    }

    @Override
    public void setAccessToken(String value) {
        sharedPreferences.edit().putString(ACCESS_TOKEN, value).apply();
    }

    @Override
    public String getAccessToken() {
        return sharedPreferences.getString(ACCESS_TOKEN, "");
    }

    @Override
    public void setFaceId(boolean value) {
        sharedPreferences.edit().putBoolean(FACE_ID, value).apply();
    }

    @Override
    public Boolean getFaceId() {
        // Primitive default false, boxed on return, so the result is never null.
        return sharedPreferences.getBoolean(FACE_ID, false);
    }

    @Override
    public void setSectionTitle(String value) {
        sharedPreferences.edit().putString(SECTION_TITLE, value).apply();
    }

    @Override
    public String getSectionTitle() {
        return sharedPreferences.getString(SECTION_TITLE, "");
    }

    @Override
    public void setEmail(String email) {
        // Goes through save(String, String), which is chosen over the Object overload because
        // String is more specific. The email is therefore stored raw, not as quoted JSON, and
        // getEmail reads it back unchanged.
        save(EMAIL, email);
    }

    @Override
    public String getName() {
        return sharedPreferences.getString(NAME, "");
    }

    @Override
    public void setPage(String value) {
        // NOTIFICATION_PAGE and NOTIFICATION_MESSAGE are separate from CURRENT_PAGE and
        // MESSAGE_LIST, so notification data does not disturb page tracking or the stored message
        // list.
        sharedPreferences.edit().putString(NOTIFICATION_PAGE, value).apply();
    }

    @Override
    public String getPage() {
        return sharedPreferences.getString(NOTIFICATION_PAGE, "");
    }

    @Override
    public void setNotify(Integer value) {
        sharedPreferences.edit().putInt(NOTIFY_FOREGROUND, value).apply();
    }

    @Override
    public Integer getNotify() {
        // Returns 0 when unset; the Integer wrapper returned is never null.
        return sharedPreferences.getInt(NOTIFY_FOREGROUND, 0);
    }

    @Override
    public void setPopMessage(String value) {
        sharedPreferences.edit().putString(NOTIFICATION_MESSAGE, value).apply();
    }

    @Override
    public String getPopMessage() {
        return sharedPreferences.getString(NOTIFICATION_MESSAGE, "");
    }

    @Override
    public void setHomeCache(String value) {
        // Page caches store whatever string the caller passes, with no parsing here. Their getters
        // return "" when nothing is cached, so an empty result means no cached copy.
        sharedPreferences.edit().putString(CACHE_HOME, value).apply();
    }

    @Override
    public String getHomeCache() {
        return sharedPreferences.getString(CACHE_HOME, "");
    }

    @Override
    public void setTicketsCache(String value) {
        sharedPreferences.edit().putString(CACHE_TICKETS, value).apply();
    }

    @Override
    public String getTicketCache() {
        return sharedPreferences.getString(CACHE_TICKETS, "");
    }

    @Override
    public void setArenaCache(String value) {
        sharedPreferences.edit().putString(CACHE_ARENA, value).apply();
    }

    @Override
    public String getArenasCache() {
        return sharedPreferences.getString(CACHE_ARENA, "");
    }

    @Override
    public void setDucksCache(String value) {
        sharedPreferences.edit().putString(CACHE_DUCKS, value).apply();
    }

    @Override
    public String getDucksCache() {
        return sharedPreferences.getString(CACHE_DUCKS, "");
    }

    @Override
    public void setMoreCache(String value) {
        sharedPreferences.edit().putString(CACHE_MORE, value).apply();
    }

    @Override
    public String getMoreCache() {
        return sharedPreferences.getString(CACHE_MORE, "");
    }

    @Override
    public void setParkingCache(String value) {
        sharedPreferences.edit().putString(CACHE_PARKING, value).apply();
    }

    @Override
    public String getParkingCache() {
        return sharedPreferences.getString(CACHE_PARKING, "");
    }

    @Override
    public void setPremiumDinningBx(String value) {
        // Stored under CACHE_BX, whose key string is "breweryx". The JD variant below uses its own
        // key, so the two caches are independent.
        sharedPreferences.edit().putString(CACHE_BX, value).apply();
    }

    @Override
    public String getPremiumDinningBx() {
        return sharedPreferences.getString(CACHE_BX, "");
    }

    @Override
    public void setPremiumDinningJD(String value) {
        sharedPreferences.edit().putString(CACHE_JD, value).apply();
    }

    @Override
    public String getPremiumDinningJD() {
        return sharedPreferences.getString(CACHE_JD, "");
    }

    @Override
    public void setConcessionSegmentCache(String value) {
        sharedPreferences.edit().putString(CACHE_PAGE_CONCESSION_SEGMENT, value).apply();
    }

    @Override
    public String getConcessionSegmentCache() {
        return sharedPreferences.getString(CACHE_PAGE_CONCESSION_SEGMENT, "");
    }

    @Override
    public void setPlazaLevelCache(String value) {
        sharedPreferences.edit().putString(CACHE_PAGE_PLAZA_LEVEL, value).apply();
    }

    @Override
    public String getPlazaLevelCache() {
        return sharedPreferences.getString(CACHE_PAGE_PLAZA_LEVEL, "");
    }

    @Override
    public void setClubLevelCache(String value) {
        sharedPreferences.edit().putString(CACHE_PAGE_CLUB_LEVEL, value).apply();
    }

    @Override
    public String getClubLevelCache() {
        return sharedPreferences.getString(CACHE_PAGE_CLUB_LEVEL, "");
    }

    @Override
    public void setTerraceLevelCache(String value) {
        sharedPreferences.edit().putString(CACHE_PAGE_TERRACE_LEVEL, value).apply();
    }

    @Override
    public String getTerraceLevelCache() {
        return sharedPreferences.getString(CACHE_PAGE_TERRACE_LEVEL, "");
    }

    @Override
    public void setExploreHondaCenterCache(String value) {
        sharedPreferences.edit().putString(CACHE_EXPLORE_HONDA_CENTER, value).apply();
    }

    @Override
    public String getExploreHondaCenterCache() {
        return sharedPreferences.getString(CACHE_EXPLORE_HONDA_CENTER, "");
    }

    @Override
    public void setContactusCache(String value) {
        sharedPreferences.edit().putString(CACHE_CONTACT_US, value).apply();
    }

    @Override
    public String getContactusCache() {
        return sharedPreferences.getString(CACHE_CONTACT_US, "");
    }

    @Override
    public void setSupportCache(String value) {
        sharedPreferences.edit().putString(CACHE_SUPPORT, value).apply();
    }

    @Override
    public String getSupportCache() {
        return sharedPreferences.getString(CACHE_SUPPORT, "");
    }

    @Override
    public void setPlanYourVisitCache(String value) {
        sharedPreferences.edit().putString(CACHE_PLAN_YOUR_VISIT, value).apply();
    }

    @Override
    public String getPlanYourVisitCache() {
        return sharedPreferences.getString(CACHE_PLAN_YOUR_VISIT, "");
    }

    @Override
    public void setNavigateToHondaCenterCache(String value) {
        sharedPreferences.edit().putString(CACHE_NAVIGATE_TO_HONDA_CENTER, value).apply();
    }

    @Override
    public String getNavigateToHondaCenterCache() {
        return sharedPreferences.getString(CACHE_NAVIGATE_TO_HONDA_CENTER, "");
    }

    @Override
    public void setTransportationCache(String value) {
        sharedPreferences.edit().putString(CACHE_TRANSPORTATION_OPTIONS, value).apply();
    }

    @Override
    public String getTransportationCache() {
        return sharedPreferences.getString(CACHE_TRANSPORTATION_OPTIONS, "");
    }

    @Override
    public void setParkingDirectionCache(String value) {
        sharedPreferences.edit().putString(CACHE_PARKING_AND_DIRECTION, value).apply();
    }

    @Override
    public String getParkingDirectionCache() {
        return sharedPreferences.getString(CACHE_PARKING_AND_DIRECTION, "");
    }

    @Override
    public void setEventListCache(String value) {
        sharedPreferences.edit().putString(CACHE_EVENT_LIST, value).apply();
    }

    @Override
    public String getEventListCache() {
        // List caches default to "[]" rather than "", matching getMessage, so an empty list parses
        // cleanly before the first fetch.
        return sharedPreferences.getString(CACHE_EVENT_LIST, "[]");
    }

    @Override
    public void setNewsListCache(String value) {
        sharedPreferences.edit().putString(CACHE_NEWS_LIST, value).apply();
    }

    @Override
    public String getNewsListCache() {
        return sharedPreferences.getString(CACHE_NEWS_LIST, "[]");
    }

    @Override
    public void setVideoListCache(String value) {
        sharedPreferences.edit().putString(CACHE_VIDEO_LIST, value).apply();
    }

    @Override
    public String getVideoListCache() {
        return sharedPreferences.getString(CACHE_VIDEO_LIST, "[]");
    }

    @Override
    public void setTeamList(String value) {
        sharedPreferences.edit().putString(CACHE_TEAM_LIST, value).apply();
    }

    @Override
    public String getTeamList() {
        return sharedPreferences.getString(CACHE_TEAM_LIST, "[]");
    }

    @Override
    public void setStandingList(String value) {
        sharedPreferences.edit().putString(CACHE_STANDING_LIST, value).apply();
    }

    @Override
    public String getStandingList() {
        return sharedPreferences.getString(CACHE_STANDING_LIST, "[]");
    }

    @Override
    public void setSessionStart(Long sessionStart) {
        // Session start and end are independent longs defaulting to 0, and nothing here orders
        // them. A caller computing a duration from them must handle 0 for a value that was never
        // set.
        sharedPreferences.edit().putLong(SESSION_START, sessionStart).apply();
    }

    @Override
    public Long getSessionStart() {
        return sharedPreferences.getLong(SESSION_START, 0);
    }

    @Override
    public void setSessionEnd(Long sessionEnd) {
        sharedPreferences.edit().putLong(SESSION_END, sessionEnd).apply();
    }

    @Override
    public Long getSessionEnd() {
        return sharedPreferences.getLong(SESSION_END, 0);
    }

    @Override
    public void setLatitude(String latitude) {
        sharedPreferences.edit().putString(LATITUDE, latitude).apply();
    }

    @Override
    public String getLatitude() {
        return sharedPreferences.getString(LATITUDE, "");
    }

    @Override
    public void setLongitude(String longitude) {
        sharedPreferences.edit().putString(LONGITUDE, longitude).apply();
    }

    @Override
    public String getLongitude() {
        return sharedPreferences.getString(LONGITUDE, "");
    }

    @Override
    public void setPageInTime(Long pageInTime) {
        // Persisted under PAGE_DURATION, key string "pageDuration"; the key string, not the method
        // name, is what identifies the value on disk.
        sharedPreferences.edit().putLong(PAGE_DURATION, pageInTime).apply();
    }

    @Override
    public Long getPageInTime() {
        return sharedPreferences.getLong(PAGE_DURATION, 0);
    }

    @Override
    public void setIsTopicSubscribed(Boolean value) {
        sharedPreferences.edit().putBoolean(IS_TOPIC_SUBSCRIBED, value).apply();
    }

    @Override
    public Boolean getIsTopicSubscribed() {
        // Defaults to false, so after delete() the subscription is reported as not done even if
        // one still exists elsewhere.
        return sharedPreferences.getBoolean(IS_TOPIC_SUBSCRIBED, false);
    }

    @Override
    public void setGameId(Long value) {
        // Uses DUCK_GAME_ID, key string "gameId", as a long. Reading it with getString or getInt
        // would throw ClassCastException.
        sharedPreferences.edit().putLong(DUCK_GAME_ID, value).apply();
    }

    @Override
    public Long getGameId() {
        return sharedPreferences.getLong(DUCK_GAME_ID, 0);
    }

    @Override
    public void setUserType(String value) {
        sharedPreferences.edit().putString(USER_TYPE, value).apply();
    }

    @Override
    public String getUserType() {
        return sharedPreferences.getString(USER_TYPE, "");
    }

    @Override
    public void setRinkWidth(int value) {
        // RINK_WIDTH's key string is "ringWidth"; any other code reading this value must use that
        // exact string.
        sharedPreferences.edit().putInt(RINK_WIDTH, value).apply();
    }

    @Override
    public Integer getRinkWidth() {
        return sharedPreferences.getInt(RINK_WIDTH, 0);
    }

    @Override
    public void setRinkHeight(int value) {
        sharedPreferences.edit().putInt(RINK_HEIGHT, value).apply();
    }

    @Override
    public Integer getRinkHeight() {
        return sharedPreferences.getInt(RINK_HEIGHT, 0);
    }

    @Override
    public void setScreenHeight(int value) {
        sharedPreferences.edit().putInt(SCREEN_HEIGHT, value).apply();
    }

    @Override
    public Integer getScreenHeight() {
        // Screen and rink sizes default to 0, so a caller dividing by one of them must check for 0
        // before it has been set.
        return sharedPreferences.getInt(SCREEN_HEIGHT, 0);
    }

    @Override
    public void setScreenWidth(int value) {
        sharedPreferences.edit().putInt(SCREEN_WIDTH, value).apply();
    }

    @Override
    public Integer getScreenWidth() {
        return sharedPreferences.getInt(SCREEN_WIDTH, 0);
    }

    @Override
    public void setUpcomingEvent(String value) {
        sharedPreferences.edit().putString(UPCOME_EVENT, value).apply();
    }

    @Override
    public String getUpcomingEvent() {
        return sharedPreferences.getString(UPCOME_EVENT, "");
    }

    @Override
    public void setUpcomeEventId(String value) {
        // Writes EVENTS_ID ("eventsId"), a key distinct from EVENT_ID ("eventId") used by
        // setEventId, so the two ids are stored separately.
        sharedPreferences.edit().putString(EVENTS_ID, value).apply();
    }

    @Override
    public String getUpcomeEventId() {
        return sharedPreferences.getString(EVENTS_ID, "");
    }

    @Override
    public void setOrderGuid(String value) {
        sharedPreferences.edit().putString(ORDER_GUID, value).apply();
    }

    @Override
    public String getOrderGuid() {
        return sharedPreferences.getString(ORDER_GUID, "");
    }

    @Override
    public void setUserRequest(String value) {
        sharedPreferences.edit().putString(USER_REQUEST, value).apply();
    }

    @Override
    public String getUserRequest() {
        return sharedPreferences.getString(USER_REQUEST, "");
    }

    @Override
    public void setSectionClass(String value) {
        sharedPreferences.edit().putString(SECTION_CLASS, value).apply();
    }

    @Override
    public String getSectionClass() {
        return sharedPreferences.getString(SECTION_CLASS, "");
    }

    @Override
    public void setTipEnabled(boolean value) {
        sharedPreferences.edit().putBoolean(TIP_ENABLED, value).apply();
    }

    @Override
    public Boolean getTipEnabled() {
        return sharedPreferences.getBoolean(TIP_ENABLED, false);
    }

    @Override
    public void setCustomTipEnabled(boolean value) {
        sharedPreferences.edit().putBoolean(CUSTOM_TIP_ENABLED, value).apply();
    }

    @Override
    public Boolean getCustomTipEnabled() {
        return sharedPreferences.getBoolean(CUSTOM_TIP_ENABLED, false);
    }

    @Override
    public void setTipAmount(String value) {
        // Tip amount and percentage are kept as strings, with "" when unset; converting them to
        // numbers is left to callers.
        sharedPreferences.edit().putString(TIP_AMOUNT, value).apply();
    }

    @Override
    public String getTipAmount() {
        return sharedPreferences.getString(TIP_AMOUNT, "");
    }

    @Override
    public void setTipPercentage(String value) {
        sharedPreferences.edit().putString(TIP_PERCENTAGE, value).apply();
    }

    @Override
    public String getTipPercentage() {
        return sharedPreferences.getString(TIP_PERCENTAGE, "");
    }

    //set home team here
    @Override
    public void setHomeTeam(String homeTeam) {
        sharedPreferences.edit().putString(HOME_TEAM, homeTeam).apply();
    }

    @Override
    public String getHomeTeam() {
        // Defaults to "ANA" when no home team has been set or after delete().
        return sharedPreferences.getString(HOME_TEAM, "ANA");
    }

    @Override
    public void setTabSelection(String tabSelction) {
        sharedPreferences.edit().putString(TAB_SELECTION, tabSelction).apply();
    }

    @Override
    public String getTabSelection() {
        // Defaults to "HOME". PreferenceKeys.NHL holds the same string "tabSelection", so a write
        // through save(NHL, ...) overwrites this selection, and the reverse also holds.
        return sharedPreferences.getString(TAB_SELECTION, "HOME");
    }

    @Override
    public void setNotificationId(int notificationId) {
        sharedPreferences.edit().putInt(NOTIFICATION_ID, notificationId).apply();
    }

    @Override
    public Integer getNotificationId() {
        // Returns 0 when unset; the value is stored with putInt, so it must stay an int on both
        // sides.
        return sharedPreferences.getInt(NOTIFICATION_ID, 0);
    }
}
