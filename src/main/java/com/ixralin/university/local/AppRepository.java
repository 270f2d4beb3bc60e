/*
 * Wraps another AppDataSource and forwards every call to it unchanged, so callers can depend on a
 * repository object while the actual storing and reading of flags, ids, screen values and cached
 * strings happens in whatever source the constructor receives. The only state here is one final
 * reference set at construction; no value is cached, converted, validated or defaulted in this
 * class. Because each method is a single forwarded call, any ordering the source needs between
 * writes and reads, and whatever a getter yields before its setter has run, comes from the source.
 * Nothing here adds synchronization, so concurrent use behaves exactly as concurrent use of the
 * wrapped source does.
 */
package com.ixralin.university.local;

/**
 * Implementing the same interface it wraps lets an AppRepository go anywhere an AppDataSource is
 * expected, including as the source of another AppRepository; each such layer adds one extra
 * method call per access and changes no result.
 */
public class AppRepository implements AppDataSource {

    /**
     * Final and assigned only in the constructor, so every forwarded call for the life of this
     * object reaches the same source, and no method here can swap it for another.
     */
    private final AppDataSource appDataSource;

    /**
     * Forwards directly. Nothing is held in this class to clear, so what gets removed and what the
     * getters return afterwards are decided by the source alone.
     */
    @Override
    public void delete() {
        appDataSource.delete();
    }

    /**
     * There is no null check. A null argument still builds the object, and the first forwarded
     * call then throws NullPointerException, so callers must pass a live source.
     */
    public AppRepository(AppDataSource appDataSource) {
        this.appDataSource = appDataSource;
    }

    /**
     * Forwarded as given. This flag and the guest flag below go to separate source methods, and
     * nothing here clears one when the other is set, so any link between the two lives in the
     * source or in the caller.
     */
    @Override
    public void saveIsLoggedIn(boolean isSaved) {
        appDataSource.saveIsLoggedIn(isSaved);
    }

    /**
     * Declared as primitive boolean, so callers never need a null check on this result, unlike the
     * boxed Boolean getters further down.
     */
    @Override
    public boolean isLoggedIn() {
        return appDataSource.isLoggedIn();
    }

    @Override
    public void saveIsGuestLoggedIn(boolean isSaved) {
        appDataSource.saveIsGuestLoggedIn(isSaved);
    }

    @Override
    public boolean isGuestLoggedIn() {
        return appDataSource.isGuestLoggedIn();
    }

    /**
     * The intro flag is written straight through. A later isShownIntro call reflects it only to
     * the extent that the source stores it.
     */
    @Override
    public void setShownIntro(boolean isShown) {
        appDataSource.setShownIntro(isShown);
    }

    @Override
    public boolean isShownIntro() {
        return appDataSource.isShownIntro();
    }

    /**
     * Any string, including null or empty, is passed through untouched; no trimming or format
     * check happens here.
     */
    @Override
    public void setUserId(String userId) {
        appDataSource.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return appDataSource.getUserId();
    }

    @Override
    public void setName(String name) {
        appDataSource.setName(name);
    }

    @Override
    public void setEmail(String email) {
        appDataSource.setEmail(email);
    }

    @Override
    public String getEmail() {
        return appDataSource.getEmail();
    }

    @Override
    public void setEventId(String id) {
        appDataSource.setEventId(id);
    }

    @Override
    public String getEventId() {
        return appDataSource.getEventId();
    }

    /**
     * The setter takes a primitive boolean but getPreOrder returns a boxed Boolean. Assigning that
     * result to a boolean unboxes it, which throws NullPointerException whenever the source
     * returns null, so a caller that cannot rule null out should check it first.
     */
    @Override
    public void setPreOrder(boolean isPreOrder) {
        appDataSource.setPreOrder(isPreOrder);
    }

    @Override
    public Boolean getPreOrder() {
        return appDataSource.getPreOrder();
    }

    /**
     * The refresh flag and the refresh time below are forwarded separately. Setting one does not
     * touch the other here, so code that needs both must write both.
     */
    @Override
    public void setIsRefresh(boolean isRefresh) {
        appDataSource.setIsRefresh(isRefresh);
    }

    @Override
    public boolean isRefresh() {
        return appDataSource.isRefresh();
    }

    /**
     * The boxed Long lets null reach the source unchanged. Any arithmetic a caller does on
     * getRefreshTime, such as subtracting it from a current time, must guard against null, because
     * unboxing null throws.
     */
    @Override
    public void setRefreshTime(Long currentTime) {appDataSource.setRefreshTime(currentTime);}

    @Override
    public Long getRefreshTime() {return appDataSource.getRefreshTime();}

    @Override
    public void setSectionId(String sectionId) {
        appDataSource.setSectionId(sectionId);
    }

    @Override
    public String getSectionId() {
        return appDataSource.getSectionId();
    }

    @Override
    public void setRowId(String rowId) {
        appDataSource.setRowId(rowId);
    }

    @Override
    public String getRowId() {
        return appDataSource.getRowId();
    }

    /**
     * Section, row, seat and unique seat id are four independent forwards. Writing a new section
     * does not reset the stored row or seat here, so callers changing one part of a seat selection
     * must rewrite the others themselves.
     */
    @Override
    public void setSeatId(String seatId) {
        appDataSource.setSeatId(seatId);
    }

    @Override
    public String getSeatId() {
        return appDataSource.getSeatId();
    }

    @Override
    public void setUniqueSeatId(String uniquedSeatId) {
        appDataSource.setUniqueSeatId(uniquedSeatId);
    }

    @Override
    public String getUniqueSeatId() {
        return appDataSource.getUniqueSeatId();
    }

    /**
     * The delivery method is an opaque string to this class; no set of allowed values is enforced
     * here.
     */
    @Override
    public void setDeliveryMethod(String delivery){
        appDataSource.setDeliveryMethod(delivery);
    }

    @Override
    public String getDeliveryMethod(){
        return appDataSource.getDeliveryMethod();
    }
    @Override
    public void setOrderId(String orderId) {
        appDataSource.setOrderId(orderId);
    }

    @Override
    public String getOrderId() {
        return appDataSource.getOrderId();
    }

    @Override
    public void setLocationId(String locationId) {
        appDataSource.setLocationId(locationId);
    }

    @Override
    public String getLocationId() {
        return appDataSource.getLocationId();
    }

    @Override
    public void setTapIn2Name(String name) {
        appDataSource.setTapIn2Name(name);
    }

    @Override
    public void setTapIn2Email(String email) {
        appDataSource.setTapIn2Email(email);
    }

    @Override
    public String getTapIn2Name() {
        return appDataSource.getTapIn2Name();
    }

    @Override
    public String getTapIn2Email() {
        return appDataSource.getTapIn2Email();
    }

    @Override
    public void setFCMId(String gcmid){
        appDataSource.setFCMId(gcmid);
    }

    @Override
    public String getFCMId(){
        return appDataSource.getFCMId();
    }

    @Override
    public void setMessage(String message){
        appDataSource.setMessage(message);
    }

    @Override
    public String getMessage(){
        return appDataSource.getMessage();
    }

    @Override
    public void setCurrentPage(String currentPage){
        appDataSource.setCurrentPage(currentPage);
    }

    @Override
    public String getCurrentPage(){
        return appDataSource.getCurrentPage();
    }

    @Override
    public void setPreviousScreen(String previousScreen){
        appDataSource.setPreviousScreen(previousScreen);
    }

    @Override
    public String getPreviousScreen(){
        return appDataSource.getPreviousScreen();
    }

    @Override
    public void setMemberId(String memberId) {
        appDataSource.setMemberId(memberId);
    }

    @Override
    public String getMemberId() {
        return appDataSource.getMemberId();
    }

    /**
     * Two separate token values exist: setTMAccessToken and setAccessToken forward to different
     * source methods, so writing one leaves the other as it was.
     */
    @Override
    public void setTMAccessToken(String tmAccessToken) {
        appDataSource.setTMAccessToken(tmAccessToken);
    }

    @Override
    public void setAccessToken(String accessToken) {
        appDataSource.setAccessToken(accessToken);
    }

    @Override
    public String getTMAccessToken() {
        return appDataSource.getTMAccessToken();
    }

    @Override
    public String getAccessToken() {
        return appDataSource.getAccessToken();
    }

    /**
     * The setter takes a primitive boolean while getFaceId returns a boxed Boolean, so the same
     * unboxing caution as for getPreOrder applies to its result.
     */
    @Override
    public void setFaceId(boolean isFaceId) {
        appDataSource.setFaceId(isFaceId);
    }

    @Override
    public String getName() {
        return appDataSource.getName();
    }

    @Override
    public Boolean getFaceId() {
        return appDataSource.getFaceId();
    }

    @Override
    public void setSectionTitle(String sectionTitle) {
        appDataSource.setSectionTitle(sectionTitle);
    }

    @Override
    public String getSectionTitle() {
        return appDataSource.getSectionTitle();
    }

    @Override
    public void setPage(String page) {
        appDataSource.setPage(page);
    }

    @Override
    public String getPage() {
        return appDataSource.getPage();
    }

    /**
     * Takes a boxed Integer, so null is forwarded as a value distinct from any number; a caller
     * comparing getNotify with an int unboxes it and throws if it is null.
     */
    @Override
    public void setNotify(Integer notify) {
        appDataSource.setNotify(notify);
    }

    @Override
    public Integer getNotify() {
        return appDataSource.getNotify();
    }

    @Override
    public void setPopMessage(String popMessage) {
        appDataSource.setPopMessage(popMessage);
    }

    @Override
    public String getPopMessage() {
        return appDataSource.getPopMessage();
    }

    /**
     * Cache strings are opaque here. They are stored and returned exactly as given, with no
     * parsing, size limit or expiry applied by this class.
     */
    @Override
    public void setHomeCache(String homeCache) { appDataSource.setHomeCache(homeCache);
    }

    @Override
    public String getHomeCache() { return appDataSource.getHomeCache();
    }

    /**
     * The setter is named setTicketsCache and the getter getTicketCache. Each forwards to its
     * same-named source method, so whether they share one stored value is decided by the source.
     */
    @Override
    public void setTicketsCache(String ticketsCache) { appDataSource.setTicketsCache(ticketsCache);
    }

    @Override
    public String getTicketCache() { return appDataSource.getTicketCache();
    }

    /**
     * Likewise setArenaCache pairs with getArenasCache. The forwarding keeps each name exactly, so
     * any pairing between them comes from the source.
     */
    @Override
    public void setArenaCache(String arenaCache) { appDataSource.setArenaCache(arenaCache);
    }

    @Override
    public String getArenasCache() { return appDataSource.getArenasCache();
    }

    @Override
    public void setDucksCache(String ducksCache) { appDataSource.setDucksCache(ducksCache);
    }

    @Override
    public String getDucksCache() { return appDataSource.getDucksCache();
    }

    @Override
    public void setMoreCache(String moreCache) { appDataSource.setMoreCache(moreCache);
    }

    @Override
    public String getMoreCache() { return appDataSource.getMoreCache();
    }

    @Override
    public void setParkingCache(String parkingCache) { appDataSource.setParkingCache(parkingCache);
    }

    @Override
    public String getParkingCache() { return appDataSource.getParkingCache();
    }

    /**
     * The two dining strings are kept under separate methods with the suffixes Bx and JD; each is
     * forwarded on its own, and writing one leaves the other unchanged.
     */
    @Override
    public void setPremiumDinningBx(String premiumDinningBx) { appDataSource.setPremiumDinningBx(premiumDinningBx);
    }

    @Override
    public String getPremiumDinningBx() { return appDataSource.getPremiumDinningBx();
    }

    @Override
    public void setPremiumDinningJD(String premiumDinningJD) { appDataSource.setPremiumDinningJD(premiumDinningJD);
    }

    @Override
    public String getPremiumDinningJD() { return appDataSource.getPremiumDinningJD();
    }

    @Override
    public void setConcessionSegmentCache(String concessionSegmentCache) { appDataSource.setConcessionSegmentCache(concessionSegmentCache);
    }

    @Override
    public String getConcessionSegmentCache() { return appDataSource.getConcessionSegmentCache();
    }

    /**
     * The plaza, club and terrace level caches are three independent forwards with the same
     * pass-through behaviour as the other cache strings above.
     */
    @Override
    public void setPlazaLevelCache(String plazaLevelCache) { appDataSource.setPlazaLevelCache(plazaLevelCache);
    }

    @Override
    public String getPlazaLevelCache() { return appDataSource.getPlazaLevelCache();
    }

    @Override
    public void setClubLevelCache(String clubLevelCache) { appDataSource.setClubLevelCache(clubLevelCache);
    }

    @Override
    public String getClubLevelCache() { return appDataSource.getClubLevelCache();
    }

    @Override
    public void setTerraceLevelCache(String terraceLevelCache) { appDataSource.setTerraceLevelCache(terraceLevelCache);
    }

    @Override
    public String getTerraceLevelCache() { return appDataSource.getTerraceLevelCache();
    }

    @Override
    public void setExploreHondaCenterCache(String exploreHondaCenterCache) { appDataSource.setExploreHondaCenterCache(exploreHondaCenterCache);
    }

    @Override
    public String getExploreHondaCenterCache() { return appDataSource.getExploreHondaCenterCache();
    }

    @Override
    public void setContactusCache(String contactusCache) { appDataSource.setContactusCache(contactusCache);
    }

    @Override
    public String getContactusCache() { return appDataSource.getContactusCache();
    }

    @Override
    public void setSupportCache(String supportCache) { appDataSource.setSupportCache(supportCache);
    }

    @Override
    public String getSupportCache() { return appDataSource.getSupportCache();
    }

    @Override
    public void setPlanYourVisitCache(String planYourVisitCache) { appDataSource.setPlanYourVisitCache(planYourVisitCache);
    }

    @Override
    public String getPlanYourVisitCache() { return appDataSource.getPlanYourVisitCache();
    }

    @Override
    public void setNavigateToHondaCenterCache(String navigateToHondaCenterCache) { appDataSource.setNavigateToHondaCenterCache(navigateToHondaCenterCache);
    }

    @Override
    public String getNavigateToHondaCenterCache() { return appDataSource.getNavigateToHondaCenterCache();
    }

    @Override
    public void setTransportationCache(String transportationCache) { appDataSource.setTransportationCache(transportationCache);
    }

    @Override
    public String getTransportationCache() { return appDataSource.getTransportationCache();
    }

    @Override
    public void setParkingDirectionCache(String parkingDirectionCache) { appDataSource.setParkingDirectionCache(parkingDirectionCache);
    }

    @Override
    public String getParkingDirectionCache() { return appDataSource.getParkingDirectionCache();
    }

    /**
     * The event, news and video list caches, and the team and standing lists after them, are plain
     * strings forwarded both ways with no content handling here.
     */
    @Override
    public void setEventListCache(String eventListCache) { appDataSource.setEventListCache(eventListCache);
    }

    @Override
    public String getEventListCache() { return appDataSource.getEventListCache();
    }

    @Override
    public void setNewsListCache(String newsListCache) { appDataSource.setNewsListCache(newsListCache);
    }

    @Override
    public String getNewsListCache() { return appDataSource.getNewsListCache();
    }

    @Override
    public void setVideoListCache(String videoListCache) { appDataSource.setVideoListCache(videoListCache);
    }

    @Override
    public String getVideoListCache() { return appDataSource.getVideoListCache();
    }

    @Override
    public void setTeamList(String teamsList) { appDataSource.setTeamList(teamsList);
    }

    @Override
    public String getTeamList() { return appDataSource.getTeamList();
    }

    @Override
    public void setStandingList(String standingList) { appDataSource.setStandingList(standingList);
    }

    @Override
    public String getStandingList() { return appDataSource.getStandingList();
    }

    /**
     * Start and end are separate boxed Longs. There is no check here that the end follows the
     * start, and a duration computed from them needs both to be non-null before unboxing.
     */
    @Override
    public void setSessionStart(Long sessionStart) {
        appDataSource.setSessionStart(sessionStart);
    }

    @Override
    public Long getSessionStart() {
        return appDataSource.getSessionStart();
    }

    @Override
    public void setSessionEnd(Long sessionEnd) {
        appDataSource.setSessionEnd(sessionEnd);
    }

    @Override
    public Long getSessionEnd() {
        return appDataSource.getSessionEnd();
    }

    /**
     * Coordinates travel as strings, so parsing them into numbers, and handling null or malformed
     * text, happens in whatever code reads them back.
     */
    @Override
    public void setLatitude(String latitude) {
        appDataSource.setLatitude(latitude);
    }

    @Override
    public String getLatitude() {
        return appDataSource.getLatitude();
    }

    @Override
    public void setLongitude(String longitude) {
        appDataSource.setLongitude(longitude);
    }

    @Override
    public String getLongitude() {
        return appDataSource.getLongitude();
    }

    /**
     * Another boxed Long time value. A caller computing elapsed time, for example current time
     * minus getPageInTime, must first make sure the result is not null.
     */
    @Override
    public void setPageInTime(Long pageInTime) {
        appDataSource.setPageInTime(pageInTime);
    }

    @Override
    public Long getPageInTime() {
        return appDataSource.getPageInTime();
    }

    /**
     * Unlike most flag setters this one takes a boxed Boolean, so null can be forwarded as a third
     * state alongside true and false, and the getter can hand that state back.
     */
    @Override
    public void setIsTopicSubscribed(Boolean isTopicSubscribed) {
        appDataSource.setIsTopicSubscribed(isTopicSubscribed);
    }

    @Override
    public Boolean getIsTopicSubscribed() {
        return appDataSource.getIsTopicSubscribed();
    }

    /**
     * The game id is a boxed Long while most other ids in this class are strings, so comparisons
     * should use equals or a null-checked unboxing rather than ==, which compares references for
     * boxed values.
     */
    @Override
    public void setGameId(Long gameId) {
        appDataSource.setGameId(gameId);
    }

    @Override
    public Long getGameId() {
        return appDataSource.getGameId();
    }
    @Override
    public void setUserType(String userType) { appDataSource.setUserType(userType); }

    @Override
    public String getUserType() { return appDataSource.getUserType(); }

    /**
     * Width and height are written as primitive int and read back as boxed Integer. Autoboxing on
     * the way in means the setters never pass null, but the getters can still return null if the
     * source has nothing stored.
     */
    @Override
    public void setRinkWidth(int width) {
        appDataSource.setRinkWidth(width);
    }

    @Override
    public Integer getRinkWidth() {
        return appDataSource.getRinkWidth();
    }

    @Override
    public void setRinkHeight(int height) {
        appDataSource.setRinkHeight(height);
    }

    @Override
    public Integer getRinkHeight() {
        return appDataSource.getRinkHeight();
    }

    /**
     * Screen height and width are independent forwards. Storing one does not store the other, so
     * code that computes a ratio from them should read both and check each for null.
     */
    @Override
    public void setScreenHeight(int height) {
        appDataSource.setScreenHeight(height);
    }

    @Override
    public Integer getScreenHeight() {
        return appDataSource.getScreenHeight();
    }

    @Override
    public void setScreenWidth(int width) {
        appDataSource.setScreenWidth(width);
    }

    @Override
    public Integer getScreenWidth() {
        return appDataSource.getScreenWidth();
    }

    /**
     * setUpcomingEvent and setUpcomeEventId forward to two different source methods, so the
     * upcoming event string and its id are stored apart and can get out of step unless callers set
     * both.
     */
    @Override
    public void setUpcomingEvent(String eventUpcoming) {
        appDataSource.setUpcomingEvent(eventUpcoming);
    }

    @Override
    public String getUpcomingEvent() {
        return appDataSource.getUpcomingEvent();
    }

    @Override
    public void setUpcomeEventId(String eventUpcomingID) {
        appDataSource.setUpcomeEventId(eventUpcomingID);
    }

    @Override
    public String getUpcomeEventId() {
        return appDataSource.getUpcomeEventId();
    }

    /**
     * Order GUID and the order id above are separate values, and each setter writes only its own.
     */
    @Override
    public void setOrderGuid(String orderGuid) {
        appDataSource.setOrderGuid(orderGuid);
    }

    @Override
    public String getOrderGuid() {
        return appDataSource.getOrderGuid();
    }

    @Override
    public void setUserRequest(String userRequest) {
        appDataSource.setUserRequest(userRequest);
    }

    @Override
    public String getUserRequest() {
        return appDataSource.getUserRequest();
    }

    @Override
    public void setSectionClass(String sectionClass) {
        appDataSource.setSectionClass(sectionClass);
    }

    @Override
    public String getSectionClass() {
        return appDataSource.getSectionClass();
    }

    /**
     * Both tip flags take primitive booleans and return boxed Booleans, so reading either into a
     * boolean carries the same null caution as getPreOrder.
     */
    @Override
    public void setTipEnabled(boolean isTipEnabled) { appDataSource.setTipEnabled(isTipEnabled); }

    @Override
    public Boolean getTipEnabled() { return appDataSource.getTipEnabled(); }

    @Override
    public void setCustomTipEnabled(boolean isCustomTipEnabled) { appDataSource.setCustomTipEnabled(isCustomTipEnabled); }

    @Override
    public Boolean getCustomTipEnabled() { return appDataSource.getCustomTipEnabled(); }

    /**
     * Amount and percentage are separate strings with no cross-check here. If both are set, which
     * one a reader applies is decided outside this class.
     */
    @Override
    public void setTipAmount(String tipAmount) {
        appDataSource.setTipAmount(tipAmount);
     }
    @Override
    public String getTipAmount() {
        return appDataSource.getTipAmount();
    }

    @Override
    public void setTipPercentage(String tipPercentage) {
        appDataSource.setTipPercentage(tipPercentage);
    }
    @Override
    public String getTipPercentage() {
        return appDataSource.getTipPercentage();
    }

    @Override
    public void setHomeTeam(String homeTeam) {
        appDataSource.setHomeTeam(homeTeam);
    }

    @Override
    public String getHomeTeam() {
        return appDataSource.getHomeTeam();
    }

    /**
     * The selected tab is kept as a free-form string; no set of tab names is checked here.
     */
    @Override
    public void setTabSelection(String tabSelection) {
        appDataSource.setTabSelection(tabSelection);
    }

    @Override
    public String getTabSelection() {
        return appDataSource.getTabSelection();
    }

    /**
     * The id is written as an int and read back as an Integer. A caller that unboxes the result,
     * for instance to pass it to an API expecting int, must handle a null return first.
     */
    @Override
    public void setNotificationId(int notificationId) {
        appDataSource.setNotificationId(notificationId);
    }

    @Override
    public Integer getNotificationId() {
        return appDataSource.getNotificationId();
    }
}
