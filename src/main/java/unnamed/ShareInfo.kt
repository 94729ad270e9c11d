/*
 * Holds one constant, the fixed recommendation message used as share text.
 */
package unnamed

object ShareInfo {
    const val SHARE_TEXT = "我在用水印相机给照片加上时间、地点和天气水印，推荐给你！"
}
