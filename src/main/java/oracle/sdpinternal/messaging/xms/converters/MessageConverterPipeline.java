package oracle.sdpinternal.messaging.xms.converters;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.xms.TransformationContextImpl;
import oracle.sdpinternal.messaging.xms.XMSException;

/**
 * Parses a message-converting pipeline specification into individual converters, and runs a message through each converter in 
 * sequence. This class itself implements the MessageConverter interface.
 * <p>Two consecutive converters are separated by |. The symbol &gt; followed by a keyword adds a checkpoint saver for that
 * keyword; the symbol &lt; followed by a keyword inserts a checkpoint reader for that keyword before the last converter.
 * Converters may take arguments in parentheses, separated by commas.
 */
public class MessageConverterPipeline implements MessageConverter
{
  /**
   * Each match is a name, a run of '(', a run of ')' and a run of | < >. For "A|B(x,y)>k" the
   * matches are A with |, B with (, x, y with ) and >, then k. The pattern also matches empty
   * text, and those matches are skipped by the name check.
   */
  private static final String PIPELINE_RE = "([\\w\\.]*)(\\(*)(\\)*)([|<>]*)";
  /**
   * Dots and | < > count as name characters, so a nested pipeline argument stays one token. The
   * comma is group 2 here, which is why the ARGS_GROUP indexes differ from the pipeline ones.
   */
  private static final String ARGS_RE = "([\\w\\.<>|]*)([,]*)(\\(*)(\\)*)";
  
  private static final Pattern PIPELINE_PATTERN = Pattern.compile(PIPELINE_RE);
  private static final Pattern ARGS_PATTERN = Pattern.compile(ARGS_RE);
  
  private static final int GROUP_NAME = 1;
  private static final int GROUP_OPEN_PAREN = 2;
  private static final int GROUP_CLOSE_PAREN = 3;
  private static final int GROUP_SEP = 4;
  
  private static final int ARGS_GROUP_NAME = 1;
  private static final int ARGS_GROUP_OPEN_PAREN = 3;
  private static final int ARGS_GROUP_CLOSE_PAREN = 4;
  private static final int ARGS_GROUP_SEP = 2;
  
  private static final String DELIM_OUTPUT = ">";
  private static final String DELIM_INPUT = "<";
  private static final String DELIM_PIPE = "|";
  private static final String DELIM_COMMA = ",";
  
  /**
   * Checkpoint converters are requested by the text "CLASS(keyword)" through
   * MessageConverterManager.
   */
  private static final String CHECKPOINT_SAVER = "oracle.panama.messaging.xms.converters.CheckpointSaver";
  private static final String CHECKPOINT_READER = "oracle.panama.messaging.xms.converters.CheckpointReader";

  MessageConverter[] converters;
  
  private boolean isFinalConverter;
  
  /**
   * Creates a MessageConverterPipeline from the specified pipeline specification.
   * 
   * @param pipeline the MessageConverter pipeline specification
   * @param isFinalConverter whether or not this pipeline should be treated as a final converter.
   *   
   * @throws XMSException if an error occurs during parsing of the pipeline specification.
   */           
  public MessageConverterPipeline(String pipeline, boolean isFinalConverter) throws XMSException
  {
    this.isFinalConverter = isFinalConverter;
    
    List list = createMessageConverterPipelineList(pipeline);
    
    // The array keeps parse order, which is the execution order in createTransformedMessage.
    converters = (MessageConverter[])list.toArray(new MessageConverter[list.size()]);
  }
  
  // Parses the string and creates a list with each of the successive MessageConverters in it.
  public static List<MessageConverter> createMessageConverterPipelineList(String pipeline) throws XMSException
  {    
    Matcher matcher = PIPELINE_PATTERN.matcher(pipeline);
    
    List list = new ArrayList();
    
    // The open counter goes up once per named token with '(', and the close counter once per ')'.
    // A converter with arguments is built when the counts become equal.
    int numOpenParens = 0, numCloseParens = 0;
    int startArgIndex = -1, endArgIndex = -1;
    String complexElementName = null;
    String commandSep = null;
    String complexRepr = null;
    
    while (matcher.find())
    {
      // A separator belongs to the match before it, so the separator saved from the previous match
      // decides how this name is used.
      String lastCommandSep = commandSep;
      String name = matcher.group(GROUP_NAME);
      
      String openParen = matcher.group(GROUP_OPEN_PAREN);
      String closeParen = matcher.group(GROUP_CLOSE_PAREN);
      commandSep = matcher.group(GROUP_SEP);
      
      if (name != null && !name.equals(""))
      {
        if (openParen != null && !openParen.equals(""))
        {
          numOpenParens++;
          
          if (numOpenParens == 1)
          {
            complexElementName = name;
            
            // The arguments start just after the first '(' and end at the last ')' of the balancing
            // token. For "B(x,y)" params is "x,y" and complexRepr is "B(x,y)".
            startArgIndex = matcher.end(GROUP_OPEN_PAREN);
          }          
        }
        else if (closeParen != null && !closeParen.equals(""))
        {
          numCloseParens += closeParen.length();
          
          if (numCloseParens == numOpenParens)
          {
            endArgIndex = matcher.end(GROUP_CLOSE_PAREN) - 1;
            String params = pipeline.substring(startArgIndex, endArgIndex);
            
            complexRepr = complexElementName + "(" + params + ")";
            
            List[] arrays = createArgumentsList(params);
            Class[] paramArr = (Class[])(arrays[0].toArray(new Class[arrays[0].size()]));
            Object[] valArr = arrays[1].toArray(new Object[arrays[1].size()]);
            
            list.add(MessageConverterManager.getInstance().getComplexMessageConverterInstance(complexRepr, complexElementName, paramArr, valArr));
            
            numCloseParens = numOpenParens = 0;
          }
        }
        else
        {
          // This is not a nested converter specification but an individual one. If this one is inside another compound 
          // converter specification then ignore it.
          if (numOpenParens > 0)
          {
            // Tokens inside the parentheses are not added here; they reach the converter through
            // the params substring.
            continue;
          }
          
          if (lastCommandSep != null && lastCommandSep.equals(DELIM_OUTPUT))
          {
            String ckptName = CHECKPOINT_SAVER + "(" + name + ")";
            list.add(MessageConverterManager.getInstance().getMessageConverterInstance(ckptName));
          }
          else if (lastCommandSep != null && lastCommandSep.equals(DELIM_INPUT))
          {
            String ckptName = CHECKPOINT_READER + "(" + name + ")";            
            // The reader goes ahead of the most recently added converter, or at the front if the
            // list is empty. "A|B<k" gives [A, reader(k), B].
            int loc = list.size() == 0 ? 0 : list.size() - 1;
            list.add(loc, MessageConverterManager.getInstance().getMessageConverterInstance(ckptName));
          }    
          
          // A name added as a converter must follow exactly "|" or start the spec. A name after >
          // or < adds only its checkpoint, never a converter of that name.
          if (lastCommandSep != null && lastCommandSep.equals(DELIM_PIPE))
          {
            list.add(MessageConverterManager.getInstance().getMessageConverterInstance(name));
          }
          else if (lastCommandSep == null || lastCommandSep.equals(""))
          {
            list.add(MessageConverterManager.getInstance().getMessageConverterInstance(name));
          }          
        }
      }
    }

    return list;
  }
  
  // Parses the parameter string and creates two lists for the types of parameters and their values.  
  static List[] createArgumentsList(String paramStr) throws XMSException
  {
    Matcher matcher = ARGS_PATTERN.matcher(paramStr);
    
    List typesList = new ArrayList();
    List valsList = new ArrayList();
    
    List[] lists = new List[2];
    
    lists[0] = typesList;
    lists[1] = valsList;
    
    int numOpenParens = 0, numCloseParens = 0;
    
    // The start offset of the current argument in paramStr.
    int startArgIndex = 0, endArgIndex = -1;
    String complexElementName = null;
    String commandSep = null;
    
    while (matcher.find())
    {
      String reprSegment = null;
      
      String lastCommandSep = commandSep;
      String name = matcher.group(ARGS_GROUP_NAME);      
      String openParen = matcher.group(ARGS_GROUP_OPEN_PAREN);
      String closeParen = matcher.group(ARGS_GROUP_CLOSE_PAREN);
      commandSep = matcher.group(ARGS_GROUP_SEP);        
      
      if (name != null && !name.equals(""))
      {
        if (openParen != null && !openParen.equals(""))
        {
          numOpenParens++;
          
          if (numOpenParens == 1)
          {
            complexElementName = name;
            
            endArgIndex = matcher.end(ARGS_GROUP_OPEN_PAREN);
          }          
        }
        else if (closeParen != null && !closeParen.equals(""))
        {
          numCloseParens += closeParen.length();
          
          // A balanced token ends a converter argument, which is recorded, and resets the nesting.
          if (numCloseParens == numOpenParens)
          {
            reprSegment = paramStr.substring(startArgIndex, matcher.end(ARGS_GROUP_CLOSE_PAREN));
            startArgIndex = matcher.end(ARGS_GROUP_CLOSE_PAREN) + 1;
            typesList.add(MessageConverter.class);
            valsList.add(new MessageConverterPipeline(reprSegment, false));
            numOpenParens = 0;
            numCloseParens = 0;
          }          
        }
        else
        {
          if (numOpenParens > 0)
          {
            continue;
          }

          // With a trailing comma the argument ends at the comma and the next starts one character
          // later. For "a,b" this gives "a" (next start 2) and then "b".
          if (commandSep != null && commandSep.equals(DELIM_COMMA))
          {
            int startIndex = matcher.start(ARGS_GROUP_SEP);
            reprSegment = paramStr.substring(startArgIndex, startIndex);
            
            startArgIndex = startIndex + 1;
          }
          else
          {
            int startIndex = matcher.end(ARGS_GROUP_NAME);            
            reprSegment = paramStr.substring(startArgIndex, startIndex);
            
            startArgIndex = matcher.end(ARGS_GROUP_NAME);
          }

          // Exactly "true" or "false" becomes a primitive boolean; any other case spelling stays a
          // String.
          if (reprSegment.equals("true"))
          {
            typesList.add(boolean.class);
          
            valsList.add(true);
          }            
          else if (reprSegment.equals("false"))
          {
            typesList.add(boolean.class);
            
            valsList.add(false);
          }   
          else if (reprSegment.indexOf('.') > -1 || reprSegment.indexOf(DELIM_PIPE) > -1 || reprSegment.indexOf(DELIM_OUTPUT) > -1 || reprSegment.indexOf(DELIM_INPUT) > -1)
          {
            typesList.add(MessageConverter.class);
            
            MessageConverterPipeline pipe = new MessageConverterPipeline(reprSegment, false);
            
            valsList.add(pipe);
          }
          else
          {
            typesList.add(String.class);
            
            valsList.add(reprSegment);
          }     
        }
      }
    }

    return lists;
  }  
  
  /**
   * Adds the specified MessageConverter instance to this pipeline.
   * 
   * @param converter the MessageConverter to append to this pipeline.
   */  
  public void addMessageConverter(MessageConverter converter)
  {
    // Rebuilds the array one longer; the new converter runs last.
    MessageConverter[] oldMessageConverters = converters;
    
    converters = new MessageConverter[oldMessageConverters.length + 1];
    
    for (int i = 0; i < oldMessageConverters.length; i++)
    {
      converters[i] = oldMessageConverters[i];
    }
    
    converters[oldMessageConverters.length] = converter;    
  }
  
  /**
   * Returns whether or not this pipeline is treated as a final converter.
   * @return whether or not this pipeline is treated as a final converter.
   */
  public boolean isFinalConverter()
  {
    return isFinalConverter;
  }
  
  /**
   * Sets whether or not this is a final converter. See isFinalConverter for details.
   * @param finalConverter whether or not to treat this converter as a final converter.
   */
  public void setFinalConverter(boolean finalConverter)
  {
    isFinalConverter = finalConverter;
  }
  
  /**
   * {@inheritDoc}
   */  
  @Override
  public Message createTransformedMessage(MessageConversionContext tctx) throws MessageConversionException
  {
    Message resultMsg = null;
    
    // The context must be a TransformationContextImpl, or the cast throws ClassCastException.
    TransformationContextImpl ctx = (TransformationContextImpl)tctx;
    
    // The first converter runs at the starting transform level. Each later one runs after the
    // level is raised and sees the previous result through the context. An empty pipeline throws
    // ArrayIndexOutOfBoundsException.
    resultMsg = converters[0].createTransformedMessage(ctx);
    
    ctx.setResultMessage(resultMsg);    
    
    for (int i = 1; i < converters.length; i++)
    {
      ctx.incTransformLevel();
      
      resultMsg = converters[i].createTransformedMessage(ctx);  
      
      ctx.setResultMessage(resultMsg);
    }
    
    return resultMsg;
  }
  
  /**
   * Returns a human-readable representation of this object listing the class names of the converters separated by the pipe delimiter.
   * @return a human-readable representation of this object.
   */
  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    
    // Needs at least one converter, as in createTransformedMessage.
    buffer.append(converters[0].getClass().getName());
        
    for (int i = 1; i < converters.length; i++)
    {
      MessageConverter converter = converters[i];
        
      buffer.append(DELIM_PIPE);
        
      buffer.append(converter.getClass().getName());
    }
    
    return buffer.toString();    
  }
}
