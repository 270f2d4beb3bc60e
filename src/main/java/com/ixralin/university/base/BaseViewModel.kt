/*
 * Shared ViewModel that loads the home page menu with Retrofit and reports through three LiveData
 * fields: liveResourceFlow for request status, data for the menu list and errors for a message.
 * homePageMenuResult and getErrorResult return these same objects to observers.
 */
package com.ixralin.university.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixralin.university.R
import com.ixralin.university.model.Data
import com.ixralin.university.network.ApiClient
import com.ixralin.university.utils.AppUtils
import com.ixralin.university.utils.ResourceUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseViewModel : ViewModel() {
    val liveResourceFlow = MutableLiveData(Resource.Status.NONE)
    var errors = MutableLiveData<String>()
    var data = MutableLiveData<List<Data>>()

    fun getErrorResult(): MutableLiveData<String> {
        return errors
    }

    val homePageMenuResult: MutableLiveData<List<Data>>
        get() = data

    /**
     * With no connection, only an error message is posted and the status stays as it was; an auto
     * refresh skips LOADING, so no loading state appears.
     */
    fun callHomePageMenuData(isAutoRefresh: Boolean) {
        if (AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            try {
                if (isAutoRefresh) {
                    Log.i("AutoRefresh", "onRefresh Page ")
                } else {
                    liveResourceFlow.value = Resource.Status.LOADING
                }
                val call = ApiClient.apiInterface.getHomePageMenu()
                call.enqueue(object : Callback<List<Data>> {
                    // Any HTTP response sets the status to SUCCESS, even a non-2xx one, whose
                    // error body AppUtils.errorHandler turns into a message.
                    override fun onResponse(call: Call<List<Data>>, response: Response<List<Data>>) {
                        liveResourceFlow.value = Resource.Status.SUCCESS
                        if (response.isSuccessful) {
                            data.postValue(response.body())
                        } else {
                            errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                        }
                    }

                    override fun onFailure(call: Call<List<Data>>, t: Throwable) {
                        liveResourceFlow.value = Resource.Status.ERROR
                        errors.postValue(t.toString())
                    }
                })
            } catch (e: Exception) {
                liveResourceFlow.value = Resource.Status.ERROR
                errors.postValue(ResourceUtils.getString(R.string.sever_error))
            }
        } else {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
        }
    }
}
