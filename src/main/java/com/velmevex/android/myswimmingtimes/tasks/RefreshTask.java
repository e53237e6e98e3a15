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

/**
 * Builds a complete new AppData off to the side and copies it into the session only at the end,
 * under the shared lock.
 */
final class RefreshTask implements Runnable {
   final SwimTimesWorker owner;
   private final Boolean allTimes;
   private final RaceTime targetLap;
   private final Long targetLapId;
   private final Boolean resetTemplate;
   private final int messageCode;
   RefreshTask( SwimTimesWorker owner, Boolean allTimes, RaceTime targetLap, Long targetLapId, Boolean resetTemplate, int messageCode ) {
      this.owner = owner;
      this.allTimes = allTimes;
      this.targetLap = targetLap;
      this.targetLapId = targetLapId;
      this.resetTemplate = resetTemplate;
      this.messageCode = messageCode;
   }
   @Override
   public final void run() {
      // Completely reset everything
      AppData s = new AppData();
      s.setDefaultAgeGroup( owner.getPrefs() );
      s.setTimeStandardClasses( TimeStandardClassDao.findAll() );
      s.setSwimmers( SwimmerDao.findAll() );
      s.setCategories( RaceTypeDao.findAll() );
      s.setMeets( TimeStandardDao.getAgeGroupNames( s.getDefaultAgeGroup().getTimeStandardId() ) );
      if ( allTimes ) {
         s.setRaceTimes( RaceTimeDao.findBestRaceTimesBySwimmer( s.getDefaultAgeGroup().getSwimmerId() ) );
      }
      else {
         s.setRaceTimes( RaceTimeDao.findRaceTimesBySwimmerAndType( s.getDefaultAgeGroup().getSwimmerId(), s.getDefaultAgeGroup().getRaceTypeId() ) );
      }
      // Existing record
      if ( targetLap.getId() > 0 ) {
         s.setRaceTemplate( targetLap );
      } // Selection
      else if ( targetLapId > 0 ) {
         s.setRaceTemplate( RaceTimeDao.findRaceTimeById( targetLapId ) );
      } // First result
      else if ( s.getRaceTimes().size() > 0 && !resetTemplate ) {
         s.setRaceTemplate( (RaceTime) s.getRaceTimes().get( 0 ) );
      } // Retain search criteria if no results exist
      else {
         // Use passed parameters for new records
         s.setRaceTemplate( targetLap );
      }
      // The chosen template's race type is persisted and copied into the defaults. The standards
      // lookup just below depends on this.
      owner.saveEndTime( s.getRaceTemplate().getRaceTypeId() );
      s.getDefaultAgeGroup().setRaceTypeId( s.getRaceTemplate().getRaceTypeId() );
      s.setHeats( TimeStandardDao.getTimeStandards( s.getDefaultAgeGroup().getTimeStandardId(), s.getDefaultAgeGroup().getAgeGroupName(), s.getRaceTemplate().getRaceTypeId() ) );
      // Compare the current time against the time standards
      ArrayList<String> maybe = new ArrayList<String>();
      ArrayList<String> no = new ArrayList<String>();
      // Sentinels. minimumNo starts negative so only the first missed standard sets it.
      // minimumMaybe ends holding the last achieved standard's difference.
      int minimumMaybe = 999999;
      int minimumNo = -999999;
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
         // An empty age group name skips the comparison entirely, and both margins read "N/A".
         if ( s.getDefaultAgeGroup().getAgeGroupName().equals( "" ) ) {
            betterMargin = "N/A";
            worseMargin = "N/A";
            worseStandard = "";
            break compare;
         }
         int age;
         // With no race times the comparison is skipped, whatever the request code.
         if ( s.getRaceTimes().size() == 0 ) {
            betterMargin = "N/A";
            worseMargin = "N/A";
            worseStandard = "";
            break compare;
         }
         else {
            age = ( (RaceTime) s.getRaceTimes().get( 0 ) ).getPackedTime();
         }
         for ( TimeStandard ageGroup : (ArrayList<TimeStandard>) s.getHeats() ) {
            String ageGroupName = ageGroup.getName();
            int timeStandard = ageGroup.getMinAge();
            // A value at or under the standard counts as achieved. Entries with empty names are
            // ignored. List order decides which is best and which is closest missed.
            if ( age <= timeStandard && !ageGroupName.equals( "" ) ) {
               maybe.add( ageGroupName );
               minimumMaybe = SwimTimesWorker.timeDifference( age, timeStandard );
            }
            else if ( !ageGroupName.equals( "" ) ) {
               no.add( ageGroupName );
               if ( minimumNo < 0 ) {
                  minimumNo = SwimTimesWorker.timeDifference( age, timeStandard );
               }
            }
         }
         if ( maybe.size() > 0 ) {
            // The last achieved standard is reported as best. The rest are joined with trailing
            // spaces, so [A, B, C] gives best C and checked "A B ".
            bestStandard = maybe.get( maybe.size() - 1 );
            SwimTime st = new SwimTime();
            st.setPackedTime( Math.abs( minimumMaybe ) );
            // -00:00:12
            betterMargin = ( "-" + st.format() );
            checkedStandards = "";
            for ( int i = 0; i < maybe.size() - 1; i++ ) {
               checkedStandards = checkedStandards + maybe.get( i ) + " ";
            }
         }
         else {
            bestStandard = "";
            betterMargin = "N/A";
         }
         if ( no.size() > 0 ) {
            // The first standard not achieved is reported, and minimumNo was taken from that same
            // entry.
            worseStandard = no.get( 0 );
            SwimTime st = new SwimTime();
            st.setPackedTime( minimumNo );
            // +00:00:12
            worseMargin = ( "+" + st.format() );
         }
         else {
            worseMargin = "N/A";
            worseStandard = "";
         }
      }
      // The comparison results travel to listeners in these AppData fields.
      s.setEndDate( checkedStandards );
      s.setStartDate( bestStandard );
      s.setLocation( betterMargin );
      s.setNotes( worseStandard );
      s.setName( worseMargin );
      // A fixed list of altitude choices, rebuilt on every refresh.
      ArrayList<String> altitudes = new ArrayList<String>();
      altitudes.add( "Below 3000 ft" );
      altitudes.add( "3000-4250 ft" );
      altitudes.add( "4251-6500 ft" );
      altitudes.add( "Above 6500 ft" );
      s.setTimeStandards( altitudes );
      // Options are set only when the template's getPackedTime() is positive.
      if ( s.getRaceTemplate().getPackedTime() > 0 ) {
         s.setOptions( new Options( s.getRaceTemplate().getPackedTime(), s.getRaceTemplate().getRaceTypeName(), s.getDefaultAgeGroup().getAltitude() ) );
      }
      // Looks up by the template's IDs, which can differ from the search criteria used above.
      RaceTime rec = RaceTimeDao.findBestRaceTime( s.getRaceTemplate().getSwimmerId(), s.getRaceTemplate().getRaceTypeId() );
      // Clobber remaining fields just loaded with values for PR
      s.getRaceTemplate().setBestPackedTime( rec.getPackedTime() );
      s.getRaceTemplate().setBestTime( rec.getTime() );
      s.setModified( false );
      // The copy and the code 6 dispatch happen under the shared lock, so they cannot interleave
      // with other locked updates.
      synchronized ( MySwimmingTimesActivity.EMPTY_OBJECT_ARRAY ) {
         owner.session.copyFrom( s );
         owner.dispatch( 6 );
      }
   }
}
