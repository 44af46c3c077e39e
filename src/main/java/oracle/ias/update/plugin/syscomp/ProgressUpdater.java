package oracle.ias.update.plugin.syscomp;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * A ProgressUpdater thread is used so that domain create and update 
 * updates the progress bar. Without this, the progress indicator
 * does not move at all (may appear hung) during the update. 
 */
public class ProgressUpdater extends Thread {
    
    private UpgradePlugin m_plugin;

    private volatile boolean m_stopThread = false;

    // How much to increment the progress indicator at each interval.
    private int m_percentIncrement;
    
    // How often to update the progress indicator. In milliseconds.
    private int m_interval;

    public ProgressUpdater(CamPlugin plugin, int percentIncrement, int interval) {
        m_plugin = plugin;
        m_percentIncrement = percentIncrement;
        m_interval = interval;
    }
    
    /**
     * Asks this thread to stop.
     */
    public void stopThread() {
        // Only sets a flag; run notices it after the current sleep, up to one interval later.
        m_stopThread = true;
    }
    
    /**
     * Thread code, updates the progress indicator.
     */
    @Override
    public void run() {
        // Starts at 1% and always ends at 100%, whether stopped or ended by an exception.
        m_plugin.setProgressText(m_plugin.getPluginsString("SYSCOMP_PROGRESS_MSG"));
        int percent = 1;
        m_plugin.setProgressPercent(percent);
        try {
            while (!m_stopThread) {
                    Thread.sleep(m_interval);

                    // Re-checked after sleeping, so a stop during the sleep adds no further step.
                    if (m_stopThread) {
                        // Don't waste any cycles
                        break;
                    }

                    percent += m_percentIncrement;
                    // Don't finish the progress indicator until the work completes.
                    if (percent > 99) {
                        percent = 99;
                    }
                    m_plugin.setProgressPercent(percent);
                }
        } catch (Exception e) {
            // Not a big deal. This is for a user's UI experience.
            m_plugin.getLogger().log(ODLLevel.WARNING, "", e);
        }

        // Fill the progress indicator.
        m_plugin.setProgressPercent(100);
    }
}
