package com.ixralin.university.base

class Resource {
    /**
     * Where a request stands; NONE before the first one.
     */
    enum class Status {
        NONE,
        LOADING,
        SUCCESS,
        ERROR
    }
}
