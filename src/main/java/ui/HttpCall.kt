package ui

import api.ApiCall
import okhttp3.Call

/** An HTTP call as its callback sees it: the underlying okhttp call, which can be cancelled. */
class HttpCall(val call: Call) : ApiCall
