/*
 * Describes one queue: its name plus optional attributes such as depth, limits, type and whether
 * sending and receiving are enabled. The one-argument constructor makes a reference by name alone,
 * while the full constructor and the setters fill in the rest. Every field is a boxed type, so
 * null stands for a value that is not known.
 */
package omq.api;

public class OMQQueue {

    private String name;
    private Integer depth;
    private String description;
    private Integer id;
    private Integer max_depth;
    private Boolean receive_enabled;
    private Boolean send_enabled;
    private String type;
    private Integer visibility_timeout;

    /**
     * queue Constructor.
     * 
     * @param queueName - name of the queue 
     */
    public OMQQueue(String queueName)
    {
        // Only the name is set, so every other getter returns null, and unboxing one, as in int d
        // = q.getDepth(), throws NullPointerException.
        this.name = queueName;
    }
    
    /**
     * Arguments are positional and several neighbours share a type (depth, id and max_depth are
     * all Integer; receive_enabled and send_enabled are both Boolean), so a swapped pair still
     * compiles and goes unnoticed.
     */
    public OMQQueue(String name, Integer depth, String description, Integer id, Integer max_depth,
                    Boolean receive_enabled, Boolean send_enabled, String type, Integer visibility_timeout)
    {
        this.name = name;
        this.depth = depth;
        this.description = description;
        this.id = id;
        this.max_depth = max_depth;
        this.receive_enabled = receive_enabled;
        this.send_enabled = send_enabled;
        this.type = type;
        this.visibility_timeout = visibility_timeout;
    }
    
    
    
    // setters and getters
    
    public String getName()
    {
        return name;
    }

    /**
     * @param queueName - name of the queue  
     */
    public void setName(String queueName) {
        this.name = queueName;
    }

    public Integer getDepth()
    {
        return depth;
    }

    /**
     * No check ties depth to max_depth or rejects negative values; any value, null included, is
     * stored as given.
     */
    public void setDepth(Integer depth)
    {
        this.depth = depth;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getMax_depth()
    {
        return max_depth;
    }

    public void setMax_depth(Integer max_depth)
    {
        this.max_depth = max_depth;
    }

    public Boolean getReceive_enabled()
    {
        return receive_enabled;
    }

    public void setReceive_enabled(Boolean receive_enabled)
    {
        this.receive_enabled = receive_enabled;
    }

    public Boolean getSend_enabled()
    {
        return send_enabled;
    }

    public void setSend_enabled(Boolean send_enabled)
    {
        this.send_enabled = send_enabled;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public Integer getVisibility_timeout()
    {
        return visibility_timeout;
    }

    public void setVisibility_timeout(Integer visibility_timeout)
    {
        this.visibility_timeout = visibility_timeout;
    }
    
}
