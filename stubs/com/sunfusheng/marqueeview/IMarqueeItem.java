// Stand-in for MarqueeView (com.sunfusheng.marqueeview), which no registry serves: an item that
// gives MarqueeView the text to show for it.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
