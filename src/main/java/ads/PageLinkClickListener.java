/*
 * Opens the Webview activity from the About fragment. The click puts one extra whose key and value
 * are the same word: "About" for page type 0, and "Privacy" for every other value. The extra's key
 * is what Webview receives, so the two pages differ only by which key is present.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment;
import com.dratabex.englishtofilipinodictionary.ui.aboutus.Webview;

public final class PageLinkClickListener implements View.OnClickListener {
    // 0 opens the About page, any other value the Privacy page.
    public final int pageType;
    public final AboutFragment fragment;

    public PageLinkClickListener(AboutFragment aboutFragment, int pageType) {
        this.pageType = pageType;
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.pageType) {
            case 0:
                AboutFragment aboutFragment = this.fragment;
                // requireContext() throws IllegalStateException if the fragment is detached when
                // the click arrives.
                Intent intent = new Intent(aboutFragment.requireContext(), Webview.class);
                intent.putExtra("About", "About");
                aboutFragment.startActivity(intent);
                return;
            default:
                AboutFragment aboutFragment2 = this.fragment;
                // Any pageType other than 0, negatives included, opens the Privacy page.
                Intent privacyIntent = new Intent(aboutFragment2.requireContext(), Webview.class);
                privacyIntent.putExtra("Privacy", "Privacy");
                aboutFragment2.startActivity(privacyIntent);
                return;
        }
    }
}
