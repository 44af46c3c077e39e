package oracle.sysman.as.coherence.ui.common;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import org.apache.myfaces.trinidad.model.CollectionModel;

/**
 * This class provides the tile view bean class specifying the methods by which
 * the info tiles are populated and selected on ADF pages.
 * 
 */
public abstract class CoherenceTilesViewBean extends CoherenceTableViewBean {
	private static final LoggerWrapper m_log = new LoggerWrapper(
			CoherenceTilesViewBean.class);
	private CollectionModel m_infoTiles;
	private InfoTile m_selectedTile;
	private int m_selectedTileIndex;
	public Map<String, Boolean> m_visitedTiles = new HashMap<String, Boolean>();

	@PostConstruct
	public void initializeData() {
		super.initializeData();
		m_log.debug("Entered CoherenceTilesViewBean initializeData()");
	}

	/**
	 * Callback listener bound at the client side for Tile selection
	 * functionality.
	 * 
	 * @param clientEvent
	 *            {@link ClientEvent}
	 */
	public void infoTileSelect(ClientEvent clientEvent) {
		// Other client event types are ignored.
		if ("tileSelected".equals(clientEvent.getType())) {
			// The "index" parameter must be a Number. It is a position in m_infoTiles.
			int index = ((Number) clientEvent.getParameters().get("index"))
					.intValue();
			m_selectedTileIndex = index;
			// m_infoTiles must already be populated, for example through getInfoTiles.
			m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
			// The tile type is recorded as visited. Selecting the same tile again keeps the value
			// true.
			m_visitedTiles.put(m_selectedTile.getType(), true);
		}
	}

	public void setInfoTiles(CollectionModel infoTiles) {
		this.m_infoTiles = infoTiles;
	}

	/**
	 * Creates the info tile list on first access.
	 */
	public CollectionModel getInfoTiles() {
		// The list is built lazily by the subclass. If it stays null, the next call tries again.
		if (m_infoTiles == null) {
			createInfoTileList();
		}
		return m_infoTiles;
	}

	public void setSelectedTile(InfoTile selectedTile) {
		this.m_selectedTile = selectedTile;
	}

	public InfoTile getSelectedTile() {
		return m_selectedTile;
	}

	public void setSelectedTileIndex(int selectedTileIndex) {
		this.m_selectedTileIndex = selectedTileIndex;
	}

	public int getSelectedTileIndex() {
		return m_selectedTileIndex;
	}

	public void setVisitedTiles(Map<String, Boolean> visitedTiles) {
		this.m_visitedTiles = visitedTiles;
	}

	public Map<String, Boolean> getVisitedTiles() {
		return m_visitedTiles;
	}

	public abstract void createInfoTileList();
}
