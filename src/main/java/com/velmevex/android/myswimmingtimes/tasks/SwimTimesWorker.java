package com.velmevex.android.myswimmingtimes.tasks;

import android.os.Handler;
import android.os.HandlerThread;

import com.velmevex.android.myswimmingtimes.daos.RaceTypeDao;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.AppData;
import com.velmevex.android.myswimmingtimes.model.Category;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

/**
 * Turns message codes into tasks that run one at a time, in posting order, on a private
 * HandlerThread. Results reach listeners through dispatch.
 */
public class SwimTimesWorker extends ListenerDispatcher {
   private static final String logTag = SwimTimesWorker.class.getSimpleName();
   AppData session;
   private HandlerThread workerThread;
   private Handler workerHandler;
   private Boolean prefsEnabled = true;
   public SwimTimesWorker( AppData session ) {
      this.session = session;
      // The thread must be started before getLooper is called, because getLooper returns null for
      // a HandlerThread that is not alive.
      this.workerThread = new HandlerThread( "Worker Thread" );
      this.workerThread.start();// start a thread for handling incoming messages
      // create a Handler for sending messages to the worker thread
      this.workerHandler = new Handler( this.workerThread.getLooper() );
   }
   /**
    * 
    * Finds the difference between two times packed as mmsshh (minutes, seconds, hundredths).
    * @param   t1  | First time
    * @param   t2  | Second time
    * @return  | larger time - smaller time, packed as mmsshh
    */
   static int timeDifference( int t1, int t2 ) {
      // Ensure t1 is the larger time
      int tmp;
      // Swapping makes the result non-negative whatever the argument order.
      if ( t1 < t2 ) {
         tmp = t1;
         t1 = t2;
         t2 = tmp;
      }
      // Convert to string
      String s1 = Integer.toString( t1 );
      String s2 = Integer.toString( t2 );
      // Ensure proper length
      int s1_len = s1.length();
      int s2_len = s2.length();
      // Left-pads to six digits so the fixed substring positions hold. For example, 5923 becomes
      // "005923", which is 0 min, 59 s, 23 h. The inputs are assumed to have at most six digits.
      for ( int i = 0; i < ( 6 - s1_len ); i++ ) {
         s1 = "0" + s1;
      }
      for ( int i = 0; i < ( 6 - s2_len ); i++ ) {
         s2 = "0" + s2;
      }
      // Get hundredths, seconds, and minutes from each time
      int s1_h = Integer.parseInt( s1.substring( 4, 6 ) );
      int s1_s = Integer.parseInt( s1.substring( 2, 4 ) );
      int s1_m = Integer.parseInt( s1.substring( 0, 2 ) );
      int s2_h = Integer.parseInt( s2.substring( 4, 6 ) );
      int s2_s = Integer.parseInt( s2.substring( 2, 4 ) );
      int s2_m = Integer.parseInt( s2.substring( 0, 2 ) );
      int h;
      int s;
      int m;
      // hundredths
      if ( s1_h >= s2_h ) {
         h = s1_h - s2_h;
      }
      else {
         // Borrows one second. For example, 100005 (10:00.05) minus 95950 (09:59.50) gives h = 100
         // - 45 = 55. s1 goes from 10:00 to 09:59, and the result is 55.
         h = 100 - ( s2_h - s1_h );
         s1_s--;
         if ( s1_s < 0 ) {
            s1_m--;
            s1_s = 59;
         }
      }
      // seconds
      if ( s1_s >= s2_s ) {
         s = s1_s - s2_s;
      }
      else {
         // Borrows one minute from t1's minutes to cover the missing seconds.
         s = 60 - s2_s + s1_s;
         s1_m--;
      }
      m = s1_m - s2_m;
      return m * 10000 + s * 100 + h;
   }
   /**
    * Every task uses the same single-thread handler, so a delete or update posted earlier finishes
    * before this refresh reads the database.
    */
   private void postRefresh( Boolean allTimes, Boolean resetTemplate, Long targetRaceTimeId, RaceTime targetRaceTime ) {
      this.workerHandler.post( new RefreshTask( this, allTimes, targetRaceTime, targetRaceTimeId, resetTemplate ) );
   }
   /**
    * Persists the selected swimmer ID to the user prefs
    */
   private void saveSwimmerId( Long swimmerId ) {
      // Reads the stored prefs, changes one field and writes them all back, so the other fields
      // are kept.
      UserPrefs prefs = UserPrefsDao.loadUserPrefs( prefsEnabled );
      prefs.setSwimmerId( swimmerId );
      UserPrefsDao.saveUserPrefs( prefs );
   }
   /**
    * Persists the selected race type ID to the user prefs
    */
   final void saveRaceTypeId( Long raceTypeId ) {
      UserPrefs prefs = UserPrefsDao.loadUserPrefs( prefsEnabled );
      prefs.setRaceTypeId( raceTypeId );
      UserPrefsDao.saveUserPrefs( prefs );
   }
   /**
    * Deletes a race time on the worker thread
    */
   private void postDelete( Long raceTimeId ) {
      this.workerHandler.post( new DeleteTask( this, raceTimeId ) );
   }
   /**
    * Loads prefs with the current prefsEnabled. handleMessage sets it to true on every call and
    * sets it to false only for codes 16 and 17.
    */
   final UserPrefs getPrefs() {
      return UserPrefsDao.loadUserPrefs( prefsEnabled );
   }
   private static Swimmer loadSwimmer( Long swimmerId ) {
      return SwimmerDao.findById( swimmerId );
   }
   private static Category loadRaceType( Long raceTypeId ) {
      return RaceTypeDao.findById( raceTypeId );
   }
   @Override
   public final void shutdown() {
      super.shutdown();
      // Looper.quit drops any tasks still queued, so pending refreshes or deletes never run.
      this.workerThread.getLooper().quit();
   }
   @Override
   public final boolean handleMessage( int messageCode, Object data ) {
      boolean performed = false;
      // Reset on every message, so the false set by codes 16 and 17 lasts only until the next
      // message.
      prefsEnabled = true;
      Boolean allTimes = false;
      Boolean resetTemplate = false;
      // -1 means no record is selected. RefreshTask looks up targetRaceTimeId only when it is
      // positive.
      Long targetRaceTimeId = -1L;
      RaceTime targetRaceTime = new RaceTime();
      // A negative race type ID on the session defaults triggers a reload from prefs before any
      // case reads them. This runs on the caller's thread.
      if ( session.getUserPrefs().getRaceTypeId() < 0 ) {
         session.setUserPrefs( getPrefs() );
      }
      // Codes not listed here queue nothing and return false.
      switch ( messageCode ) {
         case 1:
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 2:
            allTimes = true;
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 3:
            // data must be a RaceTime, or the cast throws ClassCastException.
            targetRaceTime = (RaceTime) data;
            // New records should derive from AppData session's template
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 4:
            // data must be a Long. The refresh then loads that record as the template, unless
            // targetRaceTime has a positive ID.
            targetRaceTimeId = (Long) data;
            this.postRefresh( allTimes, false, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 5:
            // Start a new record from the default selections
            targetRaceTime.setSwimmerId( session.getUserPrefs().getSwimmerId() );
            // These DAO lookups run synchronously on the calling thread, not on the worker.
            targetRaceTime.setSwimmerName( loadSwimmer( targetRaceTime.getSwimmerId() ).getName() );
            targetRaceTime.setRaceTypeId( session.getUserPrefs().getRaceTypeId() );
            targetRaceTime.setRaceTypeName( loadRaceType( targetRaceTime.getRaceTypeId() ).getName() );
            // resetTemplate is true so the refresh keeps this new race time rather than taking the
            // first search result.
            this.postRefresh( allTimes, true, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 7:
            // Delete is queued before refresh on the same thread, so the refresh no longer sees
            // the deleted record.
            this.postDelete( ( (Long) data ) );
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 8:
            allTimes = true;
            this.postDelete( ( (Long) data ) );
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 10:
            targetRaceTime = (RaceTime) data;
            // Only an UpdateTask is queued and no refresh follows, so listeners receive code 11
            // alone.
            this.workerHandler.post( new UpdateTask( this, targetRaceTime ) );
            performed = true;
            break;
         case 12:
            this.saveSwimmerId( (Long) data );
            // Save ID of selected person
            targetRaceTime = session.getRaceTemplate();
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            // This changes the session's current template object in place, before the queued
            // refresh runs.
            targetRaceTime.setSwimmerId( (Long) data );
            targetRaceTime.setSwimmerName( SwimTimesWorker.loadSwimmer( targetRaceTime.getSwimmerId() ).getName() );
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 13:
            // Same as code 12, but the refresh loads best times across all race types.
            this.saveSwimmerId( (Long) data );
            allTimes = true;
            // Save ID of selected person
            targetRaceTime = session.getRaceTemplate();
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            targetRaceTime.setSwimmerId( (Long) data );
            targetRaceTime.setSwimmerName( SwimTimesWorker.loadSwimmer( targetRaceTime.getSwimmerId() ).getName() );
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 14:
            this.saveRaceTypeId( (Long) data );
            // Save ID of selected race type
            targetRaceTime = session.getRaceTemplate();
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            // Changes the session template's race type in place. RefreshTask later persists it
            // again through saveRaceTypeId.
            targetRaceTime.setRaceTypeId( (Long) data );
            targetRaceTime.setRaceTypeName( SwimTimesWorker.loadRaceType( targetRaceTime.getRaceTypeId() ).getName() );
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 15:
            // Only the time standard ID is stored. The template is unchanged, and the refresh
            // recomputes the standards from prefs.
            Long timeStandardId = (Long) data;
            // Save ID of selected time standard
            UserPrefs timeStandardPrefs = UserPrefsDao.loadUserPrefs( prefsEnabled );
            timeStandardPrefs.setTimeStandardId( timeStandardId );
            UserPrefsDao.saveUserPrefs( timeStandardPrefs );
            targetRaceTime = session.getRaceTemplate();
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 16:
            // Cleared before the load, so this load and the queued refresh's getPrefs both pass
            // false, unless another message resets it first.
            this.prefsEnabled = false;
            String ageGroupName = (String) data;
            UserPrefs ageGroupPrefs = UserPrefsDao.loadUserPrefs( prefsEnabled );
            ageGroupPrefs.setAgeGroupName( ageGroupName );
            UserPrefsDao.saveUserPrefs( ageGroupPrefs );
            targetRaceTime = session.getRaceTemplate();
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
         case 17:
            // Same pattern as code 16, applied to altitude.
            this.prefsEnabled = false;
            String altitude = (String) data;
            UserPrefs altitudePrefs = UserPrefsDao.loadUserPrefs( prefsEnabled );
            altitudePrefs.setAltitude( altitude );
            UserPrefsDao.saveUserPrefs( altitudePrefs );
            targetRaceTime = session.getRaceTemplate();
            if ( targetRaceTime.getId() < 0 ) {
               resetTemplate = true;
            }
            this.postRefresh( allTimes, resetTemplate, targetRaceTimeId, targetRaceTime );
            performed = true;
            break;
      } // switch
      return performed;
   }
}
