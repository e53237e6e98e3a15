/*
 * Save mode that handles one extra code. Code 6 sets the swimmer's relay-only flag and hands the
 * parent a fresh MainWorker. Every other code falls through to UnlockedSaveMode.
 */
package com.velmevex.android.myswimmingtimes.tasks;

public final class ExtendedUnlockedMode extends UnlockedSaveMode {
   public ExtendedUnlockedMode( ModeWorker parent ) {
      super( parent );
   }
   @Override
   public final boolean handleCode( int messageCode ) {
      return super.handleCode( messageCode );
   }
   @Override
   public final boolean handleMessage( int messageCode, Object data ) {
      boolean handled = false;
      switch ( messageCode ) {
         case 6:
            // data must be a non-null Boolean, because a null fails when it is unboxed.
            boolean enabled = (Boolean) data;
            swimmer.setRelayOnly( enabled );
            // Switch back to the main mode
            parent.setMode( new MainWorker( parent ) );
            handled = true;
            break;
         default:
            handled = super.handleMessage( messageCode, data );
            break;
      }
      return handled;
   }
}
