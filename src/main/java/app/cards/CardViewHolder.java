/*
 * Holds the views of one card row in a RecyclerView and sends a tap anywhere on that row to the
 * owning CardAdapter.
 */
package app.cards;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.ledbanner.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {

   public final CardAdapter adapter;
   /**
    * Refers to the same view as the inherited ViewHolder field it hides, since both get the
    * constructor argument.
    */
   public final View itemView;
   public final CardView cardView;

   public CardViewHolder(CardAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.itemView = itemView;
      // The row layout must contain R.id.cardview, or this field is null.
      this.cardView = itemView.findViewById(R.id.cardview);
      this.itemView.setOnClickListener(new app.cards.CardClickListener(adapter, 0));
   }
}
