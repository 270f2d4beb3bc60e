/*
 * Declares get and set pairs for app-wide values kept locally. These cover login and guest flags,
 * user, order and session identifiers, screen and rink sizes, tip and ordering settings, and
 * cached screen content held as strings. An implementation stores one value per pair and returns
 * it on request, and delete is the only bulk operation. Getters marked @NonNull must return
 * something even before their setter has run. The boxed Integer, Long and Boolean return types
 * leave room for null.
 */
package com.ixralin.university.local;

import androidx.annotation.NonNull;

public interface AppDataSource {
    //Login
    boolean isLoggedIn();

    void saveIsLoggedIn(boolean isLoggedIn);

    boolean isGuestLoggedIn();

    /**
     * Holds a single flag that callers set and later read; nothing here resets it when it is read.
     */
    boolean isRefresh();

    void setIsRefresh(boolean isRefresh);

    void saveIsGuestLoggedIn(boolean isGuestLoggedIn);

    String getFCMId();

    void setFCMId(String FCMID);

    @NonNull
    String getUserType();

    void setUserType(String userType);

    @NonNull
    String getUserRequest();

    void setUserRequest(String userRequest);

    /**
     * The getter returns a boxed Integer while the setter takes a primitive int, so only a
     * never-set value can surface as null.
     */
    Integer getScreenHeight();

    void setScreenHeight(int screenHeight);

    @NonNull
    String getName();

    void setName(String name);

    @NonNull
    String getPage();

    void setPage(String page);

    @NonNull
    String getSectionClass();

    void setSectionClass(String sectionClass);

    Integer getScreenWidth();

    void setScreenWidth(int screenWidth);

    @NonNull
    String getMessage();

    void setMessage(String message);

    @NonNull
    Integer getNotificationId();

    void setNotificationId(int notificationId);

    @NonNull
    String getTapIn2Name();

    void setTapIn2Name(String tapIn2Name);

    /**
     * The only method that removes data instead of writing one value; how much it clears is left
     * to the implementation.
     */
    void delete();

    String getHomeTeam();

    void setHomeTeam(String homeTeam);

    Long getGameId();

    /**
     * Takes a boxed Long, so callers may pass null, unlike the int setters.
     */
    void setGameId(Long gameId);


    Integer getRinkWidth();

    void setRinkWidth(int rinkWidth);

    Integer getRinkHeight();

    void setRinkHeight(int rinkHeight);

    String getUpcomingEvent();

    void setUpcomingEvent(String upcomingEvent);

    String getUpcomeEventId();

    void setUpcomeEventId(String upcomeEventId);


    String getPopMessage();

    void setPopMessage(String popMessage);

    String getCurrentPage();

    void setCurrentPage(String currentPage);

    String getPremiumDinningBx();

    void setPremiumDinningBx(String premiumDinningBx);

    String getPremiumDinningJD();

    void setPremiumDinningJD(String premiumDinningJD);

    Boolean getIsTopicSubscribed();

    void setIsTopicSubscribed(Boolean isTopicSubscribed);

    Boolean getFaceId();

    /**
     * Takes a primitive boolean, so a saved value is never null even though getFaceId returns
     * Boolean.
     */
    void setFaceId(boolean isFaceId);


    //Home Screen
    String getHomeCache();

    /**
     * Cache values are plain strings; the interface neither parses nor expires them, so callers
     * choose the format and decide when data is stale.
     */
    void setHomeCache(String value);

    String getArenasCache();

    void setArenaCache(String value);


    String getDucksCache();

    void setDucksCache(String value);


    String getEventListCache();

    void setEventListCache(String eventListCache);


    String getMoreCache();

    void setMoreCache(String moreCache);

    String getNavigateToHondaCenterCache();

    void setNavigateToHondaCenterCache(String navigateToHondaCenterCache);

    //parking screen
    String getParkingCache();

    void setParkingCache(String parkingCache);

    //parking direction screen
    String getParkingDirectionCache();

    void setParkingDirectionCache(String parkingDirectionCache);


    //transportation screen
    String getTransportationCache();

    void setTransportationCache(String transportationCache);

    //explore honda center
    String getExploreHondaCenterCache();

    void setExploreHondaCenterCache(String exploreHondaCenterCache);

    String getNewsListCache();

    void setNewsListCache(String newsListCache);

    String getVideoListCache();

    void setVideoListCache(String videoListCache);

    //plan your visit
    String getPlanYourVisitCache();

    void setPlanYourVisitCache(String planYourVisitCache);

    String getSectionId();

    void setSectionId(String sectionId);

    String getUniqueSeatId();

    void setUniqueSeatId(String uniqueSeatId);


    //event screen
    String getEventId();

    void setEventId(String eventId);

    //ticket screen
    String getTicketCache();

    void setTicketsCache(String paritesCache);

    /**
     * Time values are Longs, and the interface fixes no unit for them.
     */
    Long getRefreshTime();

    void setRefreshTime(Long refreshTime);

    Integer getNotify();

    void setNotify(Integer notify);

    Boolean getPreOrder();

    void setPreOrder(boolean preOrder);

    Boolean getCustomTipEnabled();

    void setCustomTipEnabled(boolean value);

    String getTMAccessToken();

    void setTMAccessToken(String accessToken);

    String getOrderId();

    void setOrderId(String orderId);

    String getOrderGuid();

    void setOrderGuid(String guid);

    String getUserId();

    void setUserId(String userId);

    String getSeatId();

    void setSeatId(String seatId);

    String getRowId();

    void setRowId(String rowId);

    Long getSessionStart();

    void setSessionStart(Long start);

    /**
     * Start and end are set separately, and nothing here requires the start to come before the
     * end.
     */
    Long getSessionEnd();

    void setSessionEnd(Long end);

    String getLocationId();

    void setLocationId(String locationId);

    String getMemberId();

    void setMemberId(String memberId);

    String getTapIn2Email();

    void setTapIn2Email(String tapIn2Email);

    String getSectionTitle();

    void setSectionTitle(String sectionTitle);

    void setPageInTime(Long pageInTime);

    Long getPageInTime();

    void setPreviousScreen(String previousScreen);

    String getPreviousScreen();

    /**
     * Kept apart from the TMAccessToken pair, so the two tokens are stored and read separately.
     */
    void setAccessToken(String accessToken);

    String getAccessToken();

    String getTabSelection();

    void setTabSelection(String selectedTab);

    /**
     * Coordinates are stored as strings, so callers convert them to numbers themselves.
     */
    String getLatitude();

    void setLatitude(String latitude);

    String getEmail();

    void setEmail(String email);

    String getLongitude();

    void setLongitude(String longitude);

    /**
     * Returns a primitive, so an implementation must choose a value when none has been saved.
     */
    boolean isShownIntro();

    void setShownIntro(boolean shownIntro);

    String getTeamList();

    void setTeamList(String teamList);

    String getStandingList();

    void setStandingList(String games);



    String getContactusCache();

    void setContactusCache(String contactusCache);

    String getClubLevelCache();

    void setClubLevelCache(String clubLevelCache);

    String getPlazaLevelCache();

    void setPlazaLevelCache(String plazaLevelCache);

    String getTerraceLevelCache();

    void setTerraceLevelCache(String terraceLevelCache);


    String getSupportCache();

    void setSupportCache(String supportList);

    String getConcessionSegmentCache();

    void setConcessionSegmentCache(String concessionSegmentCache);

    String getDeliveryMethod();

    void setDeliveryMethod(String deliveryMethod);

    //Tip segment
    String getTipPercentage();

    /**
     * Percentage and amount are strings, so callers parse them before doing arithmetic.
     */
    void setTipPercentage(String tipPercentage);

    /**
     * Separate from getCustomTipEnabled; each flag has its own setter.
     */
    Boolean getTipEnabled();

    void setTipEnabled(boolean tipEnabled);

    String getTipAmount();

    void setTipAmount(String tipAmount);

}
