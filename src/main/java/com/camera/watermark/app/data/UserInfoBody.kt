/*
 * Carries a list of type strings as the one field of this body.
 */
package com.camera.watermark.app.data

data class UserInfoBody(val types: ArrayList<String>)
