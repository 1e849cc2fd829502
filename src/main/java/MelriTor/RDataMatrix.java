package MelriTor;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.*;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ECC 200 Data Matrix component: the encodations are encoded here (AUTO and NONE by ZXing), size,
 * error correction and module placement come from ZXing, and BarCode paints.
 */
public class RDataMatrix extends BarCode{

public static final int E_ASCII=0, E_C40=1, E_TEXT=2, E_BASE256=3, E_AUTO=4, E_NONE=5;
public int encoding=E_AUTO, dotPixels=4, margin=10;
public boolean processTilde, reBuild;

/**
 * -1 means no preferred size has been chosen.
 */
public int preferredFormat=-1;

// columns and rows of the preferred formats, in RDataMatrixBean's order
static final int[] FW={10,12,14,16,18,20,22,24,26,32,36,40,44,48,52,64,72,80,88,96,104,120,132,144,18,32,26,36,36,48};
static final int[] FH={10,12,14,16,18,20,22,24,26,32,36,40,44,48,52,64,72,80,88,96,104,120,132,144,8,8,12,12,16,16};

SymbolInfo si;
DefaultPlacement pl;

void encode(Graphics2D g) throws Exception{
  if(reBuild||pl==null) build();
  for(int y=0;y<si.getSymbolHeight();y++)
    for(int x=0;x<si.getSymbolWidth();x++)
      if(dark(x,y)) bars.add(new Rectangle2D.Double(margin+x*dotPixels,margin+y*dotPixels,dotPixels,dotPixels));
  box=new Rectangle2D.Double(0,0,2*margin+si.getSymbolWidth()*dotPixels,2*margin+si.getSymbolHeight()*dotPixels);
}

/** A module of the symbol: finder and clock patterns around each data region, else placed data. */
boolean dark(int x,int y){
  int w=si.matrixWidth, h=si.matrixHeight, a=x%(w+2), b=y%(h+2);
  if(a==0||b==h+1) return true;
  if(b==0) return x%2==0;
  if(a==w+1) return y%2==1;
  return pl.getBit(x/(w+2)*w+a-1,y/(h+2)*h+b-1);
}

void build(){
  String s=code;
  if(processTilde) s=Pattern.compile("~d(\\d{3})").matcher(s).replaceAll(m->Matcher.quoteReplacement(""+(char)Integer.parseInt(m.group(1))));
  if(s.isEmpty()) throw new IllegalArgumentException("No input data");
  if(encoding<E_AUTO&&!StandardCharsets.ISO_8859_1.newEncoder().canEncode(s))
    throw new IllegalArgumentException("Message contains characters outside ISO-8859-1");
  SymbolShapeHint sh=preferredFormat>23?SymbolShapeHint.FORCE_RECTANGLE:SymbolShapeHint.FORCE_SQUARE;
  Dimension min=preferredFormat<0?null:new Dimension(FW[preferredFormat],FH[preferredFormat]);
  String c=encoding==E_ASCII?ascii(s):encoding==E_C40?c40(s,false):encoding==E_TEXT?c40(s,true)
    :encoding==E_BASE256?base256(s):HighLevelEncoder.encodeHighLevel(s,sh,min,null);
  si=SymbolInfo.lookup(c.length(),sh,min,null,true);
  StringBuilder b=new StringBuilder(c);
  if(b.length()<si.getDataCapacity()) b.append((char)129);
  while(b.length()<si.getDataCapacity()){
    int t=130+149*(b.length()+1)%253;
    b.append((char)(t>254?t-254:t));
  }
  pl=new DefaultPlacement(ErrorCorrection.encodeECC200(b.toString(),si),si.getSymbolDataWidth(),si.getSymbolDataHeight());
  pl.place();
}

/** ASCII encodation: digit pairs, upper shift for 128 to 255. */
String ascii(String s){
  StringBuilder b=new StringBuilder();
  for(int i=0;i<s.length();i++){
    char c=s.charAt(i);
    if(Character.isDigit(c)&&i+1<s.length()&&Character.isDigit(s.charAt(i+1))) b.append((char)(130+(c-'0')*10+s.charAt(++i)-'0'));
    else if(c>127) b.append((char)235).append((char)(c-127));
    else b.append((char)(c+1));
  }
  return b.toString();
}

/**
 * C40, or TEXT with t. The characters that do not end on a whole triple (or on a triple padded with
 * shift 1) follow the unlatch in ASCII.
 */
String c40(String s,boolean t){
  List<Integer> v=new ArrayList<>();
  int k=0, n=0;
  for(int i=0;i<s.length();i++){
    int c=s.charAt(i);
    if(c>127){ v.add(1); v.add(30); c-=128; }
    if(t&&(c|32)>='a'&&(c|32)<='z') c^=32;
    if(c==' ') v.add(3);
    else if(c>='0'&&c<='9') v.add(c-44);
    else if(c>='A'&&c<='Z') v.add(c-51);
    else{ v.add(c<32?0:c<96?1:2); v.add(c<32?c:c<48?c-33:c<65?c-43:c<96?c-69:c-96); }
    if(v.size()%3!=1){ k=i+1; n=v.size(); }
  }
  v=new ArrayList<>(v.subList(0,n));
  if(n%3==2) v.add(0);
  StringBuilder b=new StringBuilder().append((char)(t?239:230));
  for(int i=0;i<v.size();i+=3){
    int x=1600*v.get(i)+40*v.get(i+1)+v.get(i+2)+1;
    b.append((char)(x/256)).append((char)(x%256));
  }
  return b.append((char)254)+ascii(s.substring(k));
}

/** Base 256: latch, length field and data, each randomised by its position. */
String base256(String s){
  int n=s.length();
  String d=(n<250?""+(char)n:""+(char)(249+n/250)+(char)(n%250))+s;
  StringBuilder b=new StringBuilder().append((char)231);
  for(int i=0;i<d.length();i++) b.append((char)((d.charAt(i)+149*(i+2)%255+1)%256));
  return b.toString();
}

}
