package com.ixralin.university.utils

/**
 * The messaging topics every screen subscribes to, by name.
 */
enum class Topic {
    APP_UPDATE,
    GGU_ADMISSION,
    GGU_EXAM,
    GGU_EVENTS,
    GGU_RESULT,
    GGU_NOTICE_BOARD
}
