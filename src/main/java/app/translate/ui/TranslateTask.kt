package app.translate.ui

import android.os.AsyncTask
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import org.json.JSONArray
import java.net.URL
import java.net.URLEncoder

/**
 * Sends the text to the translation endpoint (System property translate.url, by default the
 * public form) for the language picked in the spinner, and shows the answer in translateText.
 */
class TranslateTask(private val translator: Translator) : AsyncTask<String, Void, String>() {

    override fun onPreExecute() {
        AppConstants.progressDialog?.show()
    }

    override fun doInBackground(vararg params: String?): String {
        val base = System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single")
        val url = base + "?client=gtx&sl=auto&tl=" + translator.selectedLanguage + "&dt=t&q=" +
                URLEncoder.encode(params[0], "UTF-8")
        return try {
            // The answer's first element lists [translated, original, ...] pairs, one per sentence.
            val pairs = JSONArray(URL(url).readText()).getJSONArray(0)
            val result = StringBuilder()
            for (i in 0 until pairs.length()) {
                result.append(pairs.getJSONArray(i).getString(0))
            }
            result.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onPostExecute(result: String?) {
        translator.translateText.text = result
        AppConstants.progressDialog?.dismiss()
    }
}
