/*
 * Records named checkpoints of elapsed nanoseconds and used heap and non-heap memory in a
 * synchronized list, and each checkpoint also keeps its difference from the one before it. A run
 * begins with start, which clears earlier checkpoints and records a START point. Any number of
 * collect or tracecollect points may follow, then stop records a STOP point. dumpStats writes one
 * info line per checkpoint to the given logger.
 */
package oracle.sysman.emas.mda.fwk.perfstat;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.fwk.log.MDALogger;

public class PerformanceStatistics {

	/**
	 * Checkpoints of the current run, oldest first; getPerf and dumpStats lock the list so that
	 * reading the last element, or iterating, is not interleaved with a concurrent add.
	 */
	private  List <_perf> _performance=Collections.synchronizedList(new ArrayList <_perf>() );
	private String _name;
	private static MemoryMXBean _memorybean=ManagementFactory.getMemoryMXBean();

	private _perf getPerf(String str){
		_perf perf=new _perf();
		perf._name=str;
		// Example for changed: if the previous checkpoint "START " was taken at 1000 ns with 500
		// bytes of heap and this one, "Setup", at 4000 ns with 800, the diff is named "START
		// -Setup" with Duration 3000 and Heap Diff 300.
		perf._time=System.nanoTime();
		MemoryUsage heap=_memorybean.getHeapMemoryUsage();
		perf._heap=heap.getUsed();
		MemoryUsage nheap=_memorybean.getNonHeapMemoryUsage();
		perf._nonheap=nheap.getUsed();
		synchronized(_performance){
			// The first checkpoint after start has no predecessor, so its _diff stays null and
			// toString prints only its absolute values.
			if(_performance.size()>0)
				perf.changed(_performance.get(_performance.size()-1));
		}
		return perf;
	}

	public void start(String str){
		_performance.clear();
		_name=str;
		_performance.add(getPerf("START "));
	}

	public void collect(String str){
		_performance.add(getPerf(str));
	}

	public void tracecollect(String str){
		_performance.add(getPerf(str));
	}

	public void stop(){
		_performance.add(getPerf("STOP "));
	}
	
	public void dumpStats(MDALogger log){
		synchronized(_performance){
			Iterator <_perf> iterator=_performance.iterator();
			while(iterator.hasNext()){
				_perf p=iterator.next();
				try {
					log.info("PERFORMANCE STATS FOR " +_name + p.toString());
				} catch ( Exception e) {
					// stats collection must not break the caller; log and go on
					log.info ( "Exception while dumping MDA Performance stats.... Ignoring it" + e );

				} 
			} //while
		}
	}

	class _perf {
		long _time;
		long _heap;
		long _nonheap;
		String _name;
		_perf _diff;
		_perf changed (_perf perf){
			_diff=new _perf();
			_diff._time=this._time-perf._time;
			_diff._heap=this._heap-perf._heap;
			_diff._nonheap=this._nonheap-perf._nonheap;
			_diff._name=perf._name+"-"+_name;
			return _diff; 
		}
		public String toString () {
			String str=" \n\t\t";
			if(_diff!=null){
				str=str+ _diff._name+": Duration: "+_diff._time+" Heap Diff: "+_diff._heap+" NonHeap Diff: "+_diff._nonheap;
			}
			str=str+ " \t "+_name+" Time: "+_time+" Heap: "+_heap+" NonHeap: "+_nonheap;
			return str;
		}
	} //_perf
	
	
}
