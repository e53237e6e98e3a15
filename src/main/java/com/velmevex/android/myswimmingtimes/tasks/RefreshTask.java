/*
 * Rebuilds the whole AppData snapshot on the worker thread. It reloads prefs, lookup lists and
 * race times, and picks a race template. It then compares the first listed time with the time
 * standards for the template's race type. All database work runs without the lock. Only the final
 * copy into the owner's shared session, followed by dispatching code 6, happens under the global
 * LOCK.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.daos.RaceTypeDao;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardClassDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.model.AppData;
import com.velmevex.android.myswimmingtimes.model.Options;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.TimeStandard;
import com.velmevex.android.myswimmingtimes.util.SwimTime;

import java.util.ArrayList;

final class RefreshTask implements Runnable {
   final SwimTimesWorker owner;
   private final Boolean allTimes;
   private final RaceTime targetRaceTime;
   private final Long targetRaceTimeId;
   private final Boolean resetTemplate;
   /**
    * targetRaceTime must be non-null, since run reads its id before anything else.
    */
   RefreshTask( SwimTimesWorker owner, Boolean allTimes, RaceTime targetRaceTime, Long targetRaceTimeId, Boolean resetTemplate ) {
      this.owner = owner;
      this.allTimes = allTimes;
      this.targetRaceTime = targetRaceTime;
      this.targetRaceTimeId = targetRaceTimeId;
      this.resetTemplate = resetTemplate;
   }
   @Override
   public final void run() {
      // Completely reset everything
      AppData data = new AppData();
      // Prefs are reread from storage here rather than taken from the current session.
      data.setUserPrefs( owner.getPrefs() );
      data.setTimeStandardClasses( TimeStandardClassDao.findAll() );
      data.setSwimmers( SwimmerDao.findAll() );
      data.setRaceTypes( RaceTypeDao.findAll() );
      data.setAgeGroupNames( TimeStandardDao.getAgeGroupNames( data.getUserPrefs().getTimeStandardId() ) );
      // With allTimes the list comes from findBestRaceTimesBySwimmer. Otherwise it is limited to
      // the race type saved in prefs.
      if ( allTimes ) {
         data.setRaceTimes( RaceTimeDao.findBestRaceTimesBySwimmer( data.getUserPrefs().getSwimmerId() ) );
      }
      else {
         data.setRaceTimes( RaceTimeDao.findRaceTimesBySwimmerAndType( data.getUserPrefs().getSwimmerId(), data.getUserPrefs().getRaceTypeId() ) );
      }
      // Existing record
      if ( targetRaceTime.getId() > 0 ) {
         data.setRaceTemplate( targetRaceTime );
      } // Selection
      else if ( targetRaceTimeId > 0 ) {
         data.setRaceTemplate( RaceTimeDao.findRaceTimeById( targetRaceTimeId ) );
      } // First result
      else if ( data.getRaceTimes().size() > 0 && !resetTemplate ) {
         data.setRaceTemplate( (RaceTime) data.getRaceTimes().get( 0 ) );
      } // Retain search criteria if no results exist
      else {
         // Use passed parameters for new records
         data.setRaceTemplate( targetRaceTime );
      }
      // The chosen template's race type is saved and copied into the in-memory prefs. This way the
      // time standards below match the template, even when the template came from a record of
      // another race type.
      owner.saveRaceTypeId( data.getRaceTemplate().getRaceTypeId() );
      data.getUserPrefs().setRaceTypeId( data.getRaceTemplate().getRaceTypeId() );
      data.setTimeStandards( TimeStandardDao.getTimeStandards( data.getUserPrefs().getTimeStandardId(), data.getUserPrefs().getAgeGroupName(), data.getRaceTemplate().getRaceTypeId() ) );
      // Compare the current time against the time standards
      ArrayList<String> achieved = new ArrayList<String>();
      ArrayList<String> missed = new ArrayList<String>();
      // Sentinels. missedDifference starts negative so only the first missed standard sets it.
      // achievedDifference ends holding the last achieved standard's difference.
      int achievedDifference = 999999;
      int missedDifference = -999999;
      // Other standards that were achieved
      String checkedStandards = "";
      // Best standard achieved
      String bestStandard = "";
      // Margin below the best standard achieved
      String betterMargin;
      // Margin above the closest standard not achieved
      String worseMargin;
      // Closest standard not achieved
      String worseStandard;
      compare: {
         // An empty age group name means no standards are compared: both margins become N/A and no
         // standard names are set.
         if ( data.getUserPrefs().getAgeGroupName().equals( "" ) ) {
            betterMargin = "N/A";
            worseMargin = "N/A";
            worseStandard = "";
            break compare;
         }
         int fastestTime;
         // With no race times the comparison is skipped.
         if ( data.getRaceTimes().size() == 0 ) {
            betterMargin = "N/A";
            worseMargin = "N/A";
            worseStandard = "";
            break compare;
         }
         else {
            // Only the first listed race time is compared. Its packed time uses the mmsshh form
            // that timeDifference expects.
            fastestTime = ( (RaceTime) data.getRaceTimes().get( 0 ) ).getPackedTime();
         }
         for ( TimeStandard standard : (ArrayList<TimeStandard>) data.getTimeStandards() ) {
            String standardName = standard.getName();
            int standardTime = standard.getBeginTime();
            // A named standard counts as achieved when the time is at or under its begin time, and
            // unnamed ones are ignored. Example: 13050 (1:30.50) against 13200 (1:32.00) is
            // achieved, and timeDifference returns 150, meaning 1.50 seconds.
            if ( fastestTime <= standardTime && !standardName.equals( "" ) ) {
               achieved.add( standardName );
               achievedDifference = SwimTimesWorker.timeDifference( fastestTime, standardTime );
            }
            else if ( !standardName.equals( "" ) ) {
               missed.add( standardName );
               if ( missedDifference < 0 ) {
                  missedDifference = SwimTimesWorker.timeDifference( fastestTime, standardTime );
               }
            }
         }
         if ( achieved.size() > 0 ) {
            // The last achieved entry becomes the best standard, which matches achievedDifference,
            // because that also holds the last achieved difference.
            bestStandard = achieved.get( achieved.size() - 1 );
            SwimTime st = new SwimTime();
            st.setPackedTime( Math.abs( achievedDifference ) );
            // -00:00:12
            betterMargin = ( "-" + st.format() );
            checkedStandards = "";
            // Every achieved name except the last is appended with a trailing space. For achieved
            // [A, B, C], this gives best C and checkedStandards "A B ".
            for ( int i = 0; i < achieved.size() - 1; i++ ) {
               checkedStandards = checkedStandards + achieved.get( i ) + " ";
            }
         }
         else {
            bestStandard = "";
            betterMargin = "N/A";
         }
         if ( missed.size() > 0 ) {
            // The first standard not achieved is reported, and missedDifference was taken from that
            // same entry.
            worseStandard = missed.get( 0 );
            SwimTime st = new SwimTime();
            st.setPackedTime( missedDifference );
            // +00:00:12
            worseMargin = ( "+" + st.format() );
         }
         else {
            worseMargin = "N/A";
            worseStandard = "";
         }
      }
      data.setCheckedStandards( checkedStandards );
      data.setBestStandard( bestStandard );
      data.setBetterMargin( betterMargin );
      data.setWorseStandard( worseStandard );
      data.setWorseMargin( worseMargin );
      // The altitude choices are a fixed list of four labels, not loaded from the database.
      ArrayList<String> altitudes = new ArrayList<String>();
      altitudes.add( "Below 3000 ft" );
      altitudes.add( "3000-4250 ft" );
      altitudes.add( "4251-6500 ft" );
      altitudes.add( "Above 6500 ft" );
      data.setAltitudes( altitudes );
      // Options are set only when the template's getPackedTime() is positive.
      if ( data.getRaceTemplate().getPackedTime() > 0 ) {
         data.setOptions( new Options( data.getRaceTemplate().getPackedTime(), data.getRaceTemplate().getRaceTypeName(), data.getUserPrefs().getAltitude() ) );
      }
      // The personal best comes from a separate lookup by the template's swimmer and race type,
      // and it must be non-null. Its values overwrite the template's best fields.
      RaceTime best = RaceTimeDao.findBestRaceTime( data.getRaceTemplate().getSwimmerId(), data.getRaceTemplate().getRaceTypeId() );
      // Clobber remaining fields just loaded with values for PR
      data.getRaceTemplate().setBestPackedTime( best.getPackedTime() );
      data.getRaceTemplate().setBestTime( best.getTime() );
      // The snapshot is flagged unmodified, since it mirrors freshly loaded data.
      data.setModified( false );
      // The session object is filled in place rather than replaced, so existing references to it
      // stay valid. Holding LOCK keeps other LOCK holders from seeing a half-copied session.
      synchronized ( MySwimmingTimesActivity.LOCK ) {
         owner.session.copyFrom( data );
         owner.dispatch( 6 );
      }
   }
}
