package omq.api;

/**
 * queue manager representation
 * Content of this object is just neccessary info that indentifies a queue manager
 *
 */
public class OMQQueueManager {
    /**
     * queue manager name
     */
    private String queuemanagerName;


    /**
     * queue manager Constructor.
     * 
     * @param queueManagerNameParam - name of the queue manager 
     */
    public OMQQueueManager(String queueManagerNameParam)
    {
        queuemanagerName = queueManagerNameParam;
    }

    /**
     * get queue manager name
     * 
     * @return queue manager name
     */
    public String getQueuemanagerName() {
        return queuemanagerName;
    }

    /**
     * set queue manager name
     * 
     * @param queuemanagerName - name of the queue manager 
     */
    public void setQueuemanagerName(String queuemanagerName) {
        this.queuemanagerName = queuemanagerName;
    }        
}
