/*
 * Binds the single name TextView of a TableNoTitleAdapter row holder and clears it again. The
 * constructor looks up R.id.tv_tableName in the row view and stores it on the holder. unbind nulls
 * that field and throws if it is called a second time.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class TableNoTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableNoTitleAdapter.ViewHolder target;

  @UiThread
  public TableNoTitleAdapter$ViewHolder_ViewBinding(TableNoTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_tableName, "field 'tvTableName'", TextView.class);
  }

  @Override
  public void unbind() {
    TableNoTitleAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableName = null;
  }
}
