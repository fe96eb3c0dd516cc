/*
 * Adds three headers to every outgoing OkHttp request: a device hash, the app's package name and
 * the default locale's language tag. The hash is MD5 over a digit string built from build-property
 * lengths, with the Android ID appended.
 */
package app.network

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings.Secure
import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class HeaderInterceptor(
    private val networkModule: NetworkModule
) : Interceptor {

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        with(networkModule.context.contentResolver) {
            // Each term adds one digit, the field's length mod 10, so a 7-character BOARD adds 7
            // and a 12-character one adds 2; the string ends up as the fixed prefix plus 13
            // digits.
            var raw = "35" +
                Build.BOARD.length % 10 +
                Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 +
                Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 +
                Build.HOST.length % 10 +
                Build.ID.length % 10 +
                Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 +
                Build.TYPE.length % 10 +
                Build.USER.length % 10
            try {
                // If reading the ID throws, the hash is taken over the digits alone.
                raw += Secure.getString(this, Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val androidIdHash = try {
                MessageDigest.getInstance("MD5").run {
                    update(raw.toByteArray())
                    // The 0xFF mask keeps a negative byte such as -1 as ff, and padStart turns
                    // 0x0a into 0a, so the 16-byte digest yields 32 hex characters.
                    digest().joinToString("") {
                        Integer.toHexString(0xFF and it.toInt()).padStart(2, '0')
                    }
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            }
            // On NoSuchAlgorithmException the header is still sent, with an empty value.
            requestBuilder.header("X-AndroidId", androidIdHash)
        }
        requestBuilder.header("X-AppId", networkModule.context.packageName)
        requestBuilder.header("X-Locale", Locale.getDefault().toLanguageTag())

        return chain.proceed(requestBuilder.build())
    }
}
