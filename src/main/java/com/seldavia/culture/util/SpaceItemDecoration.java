package com.seldavia.culture.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavia.culture.App;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

          // Default offset of 8dp on each side, turned into pixels, applies to layout positions
          // 0, 3, 6 and so on.
          outRect.left = DimensionUtils.dpToPx(App.getContext(),  8);              //left
          outRect.right = DimensionUtils.dpToPx(App.getContext(), 8);             //right

          // Every position not divisible by 3 gets 4dp on each side; position 4, for example, gives
          // 4 % 3 = 1.
          if ((parent.getChildLayoutPosition(view)) % 3 != 0) {

              outRect.left = DimensionUtils.dpToPx(App.getContext(),  4);
              outRect.right = DimensionUtils.dpToPx(App.getContext(),  4);
          }

    }
}
