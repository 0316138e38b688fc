/*
 * Supplies a RecyclerView with one row per Language. Each row inflates R.layout.i_language, and
 * the adapter passes itself into each CardViewHolder so the holder can reach the list and
 * selectedCode. Binding writes the row's name and colors its card by comparing the language code
 * with selectedCode.
 */
package app.cards;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.Language;

import java.util.List;

/**
 * The language rows; the row whose code is selectedCode is marked.
 */
public final class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
    public final Activity activity;
    public final Context context;
    public final List<Language> languages;
    /**
     * This field is mutable, but a row shows a new value only when that row is bound again.
     */
    public String selectedCode;

    public CardAdapter(Activity activity, Context context, List<Language> languages, String selectedCode) {
        this.activity = activity;
        this.context = context;
        this.languages = languages;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return new CardViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.i_language, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        Language language = this.languages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvLanguageName)).setText(language.name);
        // equals is called on language.code, so a null selectedCode marks no row. Every row whose
        // code matches gets 0xFF00838F; all other rows get 0xFF222222.
        holder.cardView.setCardBackgroundColor(language.code.equals(this.selectedCode) ? 0xFF00838F : 0xFF222222);
    }
}
