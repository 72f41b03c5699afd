/*
 * Holds five primitive values copied once from a k1.b_2 into final fields, and toString prints all
 * of them.
 */
package app.lifecycle;

public final class BackEventCompat {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   /**
    * Reads c, d, b, a and e from event into touchX, touchY, progress, swipeEdge and
    * frameTimeMillis; a null event throws when the first field is read.
    */
   public BackEventCompat(k1.b_2 event) {
      super();
      float touchX = event.c;
      float touchY = event.d;
      float progress = event.b;
      int swipeEdge = event.a;
      long frameTimeMillis = event.e;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final String toString() {
      return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
   }
}
