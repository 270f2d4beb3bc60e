/*
 * Declares the file name, a mode constant and the key strings that AppPreferenceDataSource uses
 * inside that one preference file. Implementers read them without qualification. The string
 * values, not the constant names, are what persist on the device, so changing a value makes
 * earlier saves unreachable under the new key.
 */
package com.ixralin.university.local.sharedpreference;

import android.content.Context;

public interface PreferenceKeys {

    String PREF_NAME = "PEOPLE_PREFERENCES";
    /**
     * Equals Context.MODE_PRIVATE, the same mode that AppPreferenceDataSource's constructor passes
     * directly.
     */
    int MODE = Context.MODE_PRIVATE;

    String IS_LOGGED_IN = "IsLoggedIn";
    String IS_GUEST_LOGGED_IN = "IsGuestLoggedIn";
    String IS_INTRO = "IsIntro";
    String USER_ID = "userId";
    String NAME = "name";
    String EMAIL = "email";
    String ACCESS_TOKEN = "accessToken";
    String TM_TOKEN = "tmToken";
    String EVENT_ID = "eventId";
    String PRE_ORDER_AVAILABLE = "preOrder";
    String IS_REFRESH = "isRefresh";
    String REFRESH_TIME = "refreshTime";
    String SECTION_ID = "sectionId";
    String ROW_ID = "rowId";
    String SEAT_ID = "seatId";
    String SEAT_UNIQUE_ID = "seatUniqueId";
    String ORDER_ID = "orderId";
    String FCM_ID = "fcmId";
    String LOCATION_ID = "locationId";
    String DELIVERY_METHOD = "deliveryMethod";
    String TAP_IN_NAME = "tapInName";
    String PREVIOUS_PAGE = "PreviousPage";
    String TAP_IN_EMAIL = "tapInEmail";
    String MEMBER_ID = "memberId";
    String FACE_ID = "faceId";
    String SECTION_TITLE = "sectionTitle";
    String SECTION_CLASS = "sectionClass";
    /**
     * RINK_WIDTH and RINK_HEIGHT map to "ringWidth" and "ringHeight"; stored data is found by
     * these exact strings.
     */
    String RINK_WIDTH = "ringWidth";
    String RINK_HEIGHT = "ringHeight";
    String SCREEN_WIDTH = "screenWidth";
    String SCREEN_HEIGHT = "screenHeight";
    /**
     * Uses an underscore, unlike the camelCase keys around it; readers must match it character for
     * character.
     */
    String NOTIFICATION_ID = "notification_id";




    String NOTIFICATION_PAGE = "notificationPage";
    String NOTIFICATION_MESSAGE = "notificationMessage";
    String NOTIFY_FOREGROUND = "notificationforeground";
    String MESSAGE_LIST = "messageList";
    String HOME_TEAM = "homeTeam";
    String TAB_SELECTION = "tabSelection";

    //cached data
    String CACHE_HOME = "home";
    /**
     * Every key shares one namespace in the file, so a new constant must not reuse any existing
     * string unless it is meant to address the same entry.
     */
    String CACHE_TICKETS = "tickets";
    String CACHE_ARENA = "arena";
    String CACHE_DUCKS = "ducks";
    String CACHE_MORE = "more";
    String CACHE_PARKING = "parking";
    String CACHE_BX = "breweryx";
    String CACHE_JD = "jackdanieldining";
    String CACHE_PAGE_CONCESSION_SEGMENT = "concessionsegment";
    String CACHE_PAGE_PLAZA_LEVEL = "plazalevel";
    String CACHE_PAGE_CLUB_LEVEL = "clublevel";
    String CACHE_PAGE_TERRACE_LEVEL = "terracelevel";

    String CACHE_EXPLORE_HONDA_CENTER = "explorehondacenter";
    String CACHE_CONTACT_US = "contactus";
    String CACHE_SUPPORT = "support";
    String CACHE_PLAN_YOUR_VISIT = "planyourvisit";
    String CACHE_NAVIGATE_TO_HONDA_CENTER = "navigatetohondacenter";
    String CACHE_TRANSPORTATION_OPTIONS = "transportation";
    String CACHE_PARKING_AND_DIRECTION = "parkingdirection";
    String CACHE_EVENT_LIST = "eventList";
    String CACHE_NEWS_LIST = "newsList";
    String CACHE_VIDEO_LIST = "videoList";
    String CACHE_TEAM_LIST = "teamList";
    String CACHE_STANDING_LIST = "standingList";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String SESSION_START = "sessionStart";
    String SESSION_END = "sessionEnd";
    String PAGE_DURATION = "pageDuration";
    String CURRENT_PAGE = "currentPage";
    /**
     * EVENTS_ID ("eventsId") differs from EVENT_ID ("eventId") by one letter, so the two values
     * are stored separately.
     */
    String EVENTS_ID = "eventsId";
    String IS_TOPIC_SUBSCRIBED = "topicSubscribed";


    //duck data
    String DUCK_GAME_ID = "gameId";
    String UPCOME_EVENT = "upcomeEvent";
    String USER_TYPE = "userType";
    //tip settings
    String TIP_ENABLED = "tipEnabled";
    String CUSTOM_TIP_ENABLED = "customTipEnabled";
    String TIP_AMOUNT = "tipAmount";
    String TIP_PERCENTAGE = "tipPercentage";

    //order guid
    String ORDER_GUID = "orderGuid";

    String USER_REQUEST = "userRequest";

    /**
     * NHL has the same value as TAB_SELECTION, so both constants address one stored entry.
     */
    String NHL = "tabSelection";
    String NHL_MAPPING_RESULT = "nhlMappingResult";
}
